package com.briralin.quentin.briralin;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * Posts the daily reminder when the alarm scheduled in MainActivity fires. Nothing here schedules
 * the next alarm, so another reminder comes only after MainActivity runs again.
 */
public class AlertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {



        NotificationManager mNotificationManager;

        // Prépare l'intention pour l'activité à lancer au clic du message destiné à l'utilisateur
        Intent accueilnotif = new Intent(context,MainActivity.class);
        // With request code 100 and FLAG_UPDATE_CURRENT, each run reuses and updates the same
        // pending intent instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                100, accueilnotif, PendingIntent.FLAG_UPDATE_CURRENT);


        // Permet d'obtenir une instance du service système NOTIFICATION_SERVICE
        mNotificationManager = (NotificationManager) context
                .getSystemService(context.NOTIFICATION_SERVICE);

        // Cree une notification builder object
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                context).setSmallIcon(R.drawable.logo)
                .setTicker("Test d'amour quotidien")
                .setContentTitle("Es-tu vraiment Amoureux(se) ?")
                .setContentText("C'est l'heure de tester ton amour !");
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // Tapping the notification opens MainActivity and removes the notification.
        mBuilder.setAutoCancel(true);

        // Cree une notification qui appelera la prochaine activité
        mNotificationManager.notify(100, mBuilder.build());




    }
}
