/*
 * Turns the quiz score into an animated percentage and a verdict. A worker thread sends n timed
 * messages to myHandler, which advances the ring one step per message on the main thread. A
 * delayed runnable on the comment view picks one of ten messages by the band of n and fades it in.
 * The retry button leads back to MainActivity.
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

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.util.Random;

public class ResultatAdeuxFinal extends AppCompatActivity {
    RingProgressBar ringProgressBar;
    /**
     * Value last given to the ring. Only myHandler raises it, and never past n.
     */
    int progress = 0;
    Random rand = new Random();
    /**
     * Target percentage, from 0 to 100. It always holds a whole number because it is computed in
     * int arithmetic.
     */
    double n = 0;

    /**
     * Built on the main thread with the no-argument constructor, so handleMessage runs on that
     * thread's looper. This lets the worker thread drive the ring without touching views itself.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && progress < n) {
                progress = progress + 1;
                ringProgressBar.setProgress(progress);
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultat_adeux_final);
        ringProgressBar = findViewById(R.id.progressbar_seul);
        final TextView commentaire = findViewById(R.id.commentaire);
        progress = 0;
        Intent intent = getIntent();
        // A missing extra gives 0, and n = 0. The product is divided in int before being stored. A
        // score of 7 with factor 81 gives 70 * 81 / 100 = 56, and with factor 100 it gives 70.
        int mScore = intent.getIntExtra("mScore", 0);

        //score x 10 multiplié par un entier aléatoire compris entre 81 et 100, divisé par 100
        n = (mScore * 10 * (rand.nextInt(20) + 81)) / 100;

        //la barre avance d'un cran toutes les n millisecondes
        new Thread(new Runnable() {
            @Override
            public void run() {
                // n steps of n ms each, so the ring fills in about n squared milliseconds. For n =
                // 56 that is about 3136 ms.
                for (int i = 0; i < n; i++) {
                    try {
                        Thread.sleep((long) n);
                        myHandler.sendEmptyMessage(0);

                    } catch (InterruptedException e) {
                        // An interrupt skips only that step's message, and the loop goes on.
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        //animation d'apparition du commentaire
        final Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(1000);

        //délai avant l'affichage du commentaire
        int cible = (int) (n * 75);

        // The verdict appears after n * 75 ms, for example 4200 ms for n = 56. Above n = 75 the
        // ring fill takes longer than this delay, so the text shows while the ring is still
        // moving.
        commentaire.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The bands are consecutive and half-open, so exactly one branch runs. For
                // example, n = 56 falls in the 50 to 60 band.
                if ((n < 10)) {
                    commentaire.setText("Votre amour est en difficulté mais rien n'est impossible");
                    commentaire.startAnimation(in);
                }

                if ((n >= 10) & (n < 20)) {
                    commentaire.setText("Votre amour est au plus bas. C'est l'heure de vous retrouvez ");
                    commentaire.startAnimation(in);
                }

                if ((n >= 20) & (n < 30)) {
                    commentaire.setText("L'amour n'est pas au rendez-vous pour vous aujourd'hui");
                    commentaire.startAnimation(in);
                }

                if ((n >= 30) & (n < 40)) {
                    commentaire.setText("Une petit dose d'amour supplémentaire dans votre couple serait la bienvenue");
                    commentaire.startAnimation(in);
                }

                if ((n >= 40) & (n < 50)) {
                    commentaire.setText("L'amour est comme une flamme qui vous faut maintenant alimenter");
                    commentaire.startAnimation(in);
                }

                if ((n >= 50) & (n < 60)) {
                    commentaire.setText("Il y a de l'amour dans l'air. C'est l'heure de saisir votre chance!");
                    commentaire.startAnimation(in);
                }

                if ((n >= 60) & (n < 70)) {
                    commentaire.setText("C'est l'amour platonique, chacun aime l'autre sans se dévoiler");
                    commentaire.startAnimation(in);
                }

                if ((n >= 70) & (n < 80)) {
                    commentaire.setText("La passion est présente et ne peut plus attendre");
                    commentaire.startAnimation(in);
                }

                if ((n >= 80) & (n < 90)) {
                    commentaire.setText("Votre amour est intense et cela se ressent");
                    commentaire.startAnimation(in);
                }
                // A score of 9 reaches this band only with factor 100 (90 * 100 / 100 = 90). A
                // score of 10 needs a factor of at least 90.
                if (n >= 90) {
                    commentaire.setText("Vous ne rêvez pas! Vous être en train de vivre le grand amour!");
                    commentaire.startAnimation(in);
                }

            }
        }, cible);

        CuboidButton reessayer = findViewById(R.id.reessayer);
        reessayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to MainActivity and finishes this screen, so it is not left on the back
                // stack.
                Intent retour = new Intent(ResultatAdeuxFinal.this, MainActivity.class);
                startActivity(retour);
                finish();
            }
        });
    }
}
