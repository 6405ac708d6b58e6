/*
 * Serves as the home screen. Each time it is created, it schedules a one-shot alarm one day ahead
 * that broadcasts to AlertReceiver, which posts the daily reminder. Its buttons open the quiz, the
 * name test and the love wheel. The bottom navigation opens Options or the score chart, or shares
 * a text through the system chooser. The alarm is one-shot, so the next reminder is set only when
 * this screen is created again.
 */
package com.briralin.quentin.briralin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.icu.util.GregorianCalendar;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.cuboid.cuboidcirclebutton.CuboidButton;

public class MainActivity extends AppCompatActivity {



    /**
     * The annotation is needed because the GregorianCalendar used below comes from android.icu,
     * which exists only from API level 24 (N).
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        //service alarme quotidienne

        long alertTime = new GregorianCalendar().getTimeInMillis() + AlarmManager.INTERVAL_DAY;

        // The explicit component sends the broadcast straight to AlertReceiver.
        Intent alertIntent = new Intent(getApplicationContext(),AlertReceiver.class);

        // Request code 100 and the same intent yield the same PendingIntent each time.
        // AlarmManager then cancels any earlier alarm for it, so the reminder always lands a day
        // after the latest launch.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),100,
                alertIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires. set fires
        // once and does not repeat.
        alarmManager.set(AlarmManager.RTC_WAKEUP,alertTime,pendingIntent);




// Bouton d'accès au quizz
        Button quizz = findViewById(R.id.fairelequizz);
        quizz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent quizz = new Intent(MainActivity.this, Unoudeux.class);
                startActivity(quizz);

            }
        });


//bouton d'accès au test des noms
        CuboidButton testnoms = findViewById(R.id.testprenom);
        testnoms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent testnom = new Intent(MainActivity.this, Prenom.class);
                startActivity(testnom);

            }
        });

//bouton accès à la roue d'amour

        CuboidButton roueamour = findViewById(R.id.roueamour);
        roueamour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent rouedamour = new Intent(MainActivity.this,trouveamour.class);
                startActivity(rouedamour);

            }
        });

//menu de navigation en bas de page



        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener(){
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // An item id that matches no case falls through, and true is still
                        // returned.
                        switch(item.getItemId()){

                            case R.id.action_add: {
                              Intent option = new Intent(MainActivity.this, Options.class);
                              startActivity(option);
                                break;
                            }
                            case R.id.action_edit: {
                                // Opened with no "mScore" extra, so the chart screen stores
                                // nothing and only shows the history.
                                Intent courbedamour = new Intent(MainActivity.this, Courbedamour.class);
                                startActivity(courbedamour);
                                break;
                            }
                            case R.id.action_share:
                            {

                                final String sharetext = getString(R.string.share);
                                final String sharetitre = getString(R.string.sharetitre);

                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                share.putExtra(Intent.EXTRA_SUBJECT, sharetitre);
                                share.putExtra(Intent.EXTRA_TEXT, sharetext);
                                // The chooser lets the user pick the app that receives the shared
                                // text every time.
                                startActivity(Intent.createChooser(share, "Share via"));
                                break;

                            }
                        }


                        // Returning true marks the tapped item as selected in the bottom bar.
                        return true;
                    }
                }
        );




    }





}
