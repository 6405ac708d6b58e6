/*
 * Builds and posts a notification that opens MainActivity when tapped and is removed after the
 * tap. It uses notification id 100 and request code 100, the same values as AlertReceiver, so each
 * one replaces the other's notification and pending intent.
 */
package com.briralin.quentin.briralin;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class Notification_reciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent repeating_intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so the tap
        // returns to it.
        repeating_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, repeating_intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setSmallIcon(android.R.drawable.arrow_up_float)
                .setContentText("Notification text")
                .setContentTitle("Notofication title")
                .setAutoCancel(true);

        // Posting again with id 100 updates the notification already shown with that id.
        notificationManager.notify(100,builder.build());


    }
}
