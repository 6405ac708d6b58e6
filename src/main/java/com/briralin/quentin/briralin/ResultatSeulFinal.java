/*
 * Shows the solo quiz result. The score from the launching Intent is turned into a randomly shaded
 * percentage n. A background thread then sends one message per point to the Handler, which raises
 * the ring progress bar on the UI thread until it reaches n. After a delay proportional to n, a
 * comment picked from the resultats string array by the tens digit of n fades in. The retry button
 * goes back to MainActivity and the other button hands n to Courbedamour; both close this screen.
 */
package com.briralin.quentin.briralin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cuboid.cuboidcirclebutton.CuboidButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.util.Random;

public class ResultatSeulFinal extends AppCompatActivity {
    RingProgressBar ringProgressBar;
    /**
     * Value currently drawn on the ring; it is reset to 0 in onCreate and only changed inside the
     * Handler, so always on the UI thread.
     */
    int progress = 0;
    private AdView mAdView;
    Random rand = new Random();
    /**
     * Target percentage; it holds a whole number despite the double type and is read by both the
     * counter thread and the UI callbacks.
     */
    double n = 0;

    //Handler

    Handler myHandler = new Handler(){
        // The Handler is created as a field while the activity is built on the main thread, so it
        // is bound to the main looper and may update the view here.
        public void handleMessage(Message msg){
            // The progress<n check stops the ring at n even if extra messages arrive.
            if(msg.what==0 && progress<n){

                //Mise à jour du compteur
                progress++;

                // Mise à jour de la progressbar
                ringProgressBar.setProgress(progress);
            }
        }};


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultat_seul_final);

        //AdBanner
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mAdView.loadAd(adRequest);

        //récupération des vues.

        ringProgressBar = findViewById(R.id.progressbar_seul);
        final TextView commentaire = findViewById(R.id.commentaire);




//  Repartir de 0%
        progress = 0;

        //   nombre de % à atteindre (division entière)
        Intent intent = getIntent();
        int mScore = intent.getIntExtra("mScore", 0);
        // All operands are int, so the result is truncated before being stored: with mScore 7 and
        // a draw of 90, 7*10*90/100 = 63. Since the factor is 81 to 100, n lies between 81% and
        // 100% of mScore*10.
        n = mScore * 10 * (81 + rand.nextInt(20)) / 100;

        //Compteur : le thread envoie n messages au Handler, un toutes les n ms.
        new Thread(new Runnable(){
            public void run(){
                // Filling the bar therefore takes about n*n ms, e.g. 63 steps of 63 ms, roughly 4
                // seconds.
                for (int i =0 ; i<n ; i++){
                    try {
                        Thread.sleep((long)n);
                        myHandler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }									}
        }			).start();
        // One-second fade-in, reused by whichever branch below matches.
        Animation in = new AlphaAnimation(0, 1);
        in.setDuration(1000);


        // This runs n*75 ms after onCreate, e.g. 4725 ms for n = 63.
        commentaire.postDelayed(new Runnable() {
            public void run() {

                // The ranges are disjoint, so exactly one branch runs. The array index is n/10
                // rounded down and capped at 9 (n = 63 picks entry 6), so the array needs at least
                // ten entries.
                if (n < 10){
                    String[] reponse = getResources().getStringArray(R.array.resultats);
                    String randomStr = reponse[0];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }
                if (n >= 10 & n < 20){
                    String[] reponse = getResources().getStringArray(R.array.resultats);
                    String randomStr = reponse[1];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }if (n >= 20 & n < 30){
                    String randomStr = getResources().getStringArray(R.array.resultats)[2];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }if (n >= 30 & n < 40){
                    String randomStr = getResources().getStringArray(R.array.resultats)[3];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }if (n >= 40 & n < 50){
                    String randomStr = getResources().getStringArray(R.array.resultats)[4];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }	if (n >= 50 & n < 60){
                    String randomStr = getResources().getStringArray(R.array.resultats)[5];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }	if (n >= 60 & n < 70){
                    String randomStr = getResources().getStringArray(R.array.resultats)[6];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }	if (n >= 70 & n < 80){
                    String randomStr = getResources().getStringArray(R.array.resultats)[7];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }	if (n >= 80 & n < 90){
                    String randomStr = getResources().getStringArray(R.array.resultats)[8];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }	if (n >= 90){
                    String randomStr = getResources().getStringArray(R.array.resultats)[9];
                    commentaire.setText(randomStr);
                    commentaire.startAnimation(in);
                }
            }
        }, (long) (n*75));





        // listener du bouton « réessayer »



        CuboidButton reessayer = findViewById(R.id.reessayer);
        reessayer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Returns to MainActivity; finish() drops this result screen from the back stack.
                Intent Retour = new Intent(ResultatSeulFinal.this, MainActivity.class);
                startActivity(Retour);
                finish();
            }
        });



        CuboidButton bcourbeamour = findViewById(R.id.bcourbeamour);
        bcourbeamour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent courbedamour = new Intent(ResultatSeulFinal.this, Courbedamour.class);
                // Sends the computed percentage n, not the raw score, as a double under the key
                // mScore.
                courbedamour.putExtra("mScore", n);
                startActivity(courbedamour);
                finish();
            }
        });
    }}
