/*
 * Computes a name-compatibility percentage from the letters of the second name field and animates
 * a ring progress bar up to that value. It also offers a share button that sends a fixed text.
 * onCreate looks up the views and wires two click listeners. The compatibility listener computes
 * fscorefinal on the UI thread, then starts a background thread that posts one empty message per
 * step to myHandler, which raises progress by one until it reaches fscorefinal. progress and
 * fscorefinal are fields shared by the click listener, the worker thread and the handler.
 */
package com.briralin.quentin.briralin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.util.Random;

public class Prenom extends AppCompatActivity {
    /**
     * Assigned in onCreate before any handler message can arrive, because messages come only from
     * threads started by the compatibility click.
     */
    RingProgressBar ringProgressBar;

    /**
     * Current ring value. Only the handler increments it, and the click listener sets it back to 0
     * after starting each animation thread.
     */
    int progress = 0;
    Random rand = new Random();
    int n = rand.nextInt(100);
    /**
     * Raw sum of per-letter weights for the current name, before it is scaled into fscorefinal.
     */
    int fscore = 0;
    /**
     * Scaled score; it is both the handler's upper bound and the worker thread's loop count and
     * per-step delay.
     */
    int fscorefinal = 0;
    /**
     * Created without a Looper argument while the activity is constructed on the main thread, so
     * it binds to the main looper and handleMessage runs on the UI thread, where updating
     * ringProgressBar is allowed.
     */
    Handler myHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                // Because of this guard, surplus messages do nothing: the ring stops at
                // fscorefinal even if more messages are queued.
                if(progress < fscorefinal){
                    progress++;
                    ringProgressBar.setProgress(progress);
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenom);



        // Read once and captured by the share listener, so the shared text is this fixed resource
        // and never includes the computed score.
        final String sharetext = getString(R.string.share);
        final String sharetitre = getString(R.string.sharetitre);
        ringProgressBar = findViewById(R.id.progressbar);
        final EditText tonprenom = findViewById(R.id.tonprenom);
        final EditText sonprenom = findViewById(R.id.sonprenom);
        Button compatibilite = findViewById(R.id.compatibilite);
        ImageButton sharescore = findViewById(R.id.sharescore);

        sharescore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "MyApp");
                share.putExtra(Intent.EXTRA_TEXT,sharetext);
                // Wrapping in createChooser makes the user pick the target app on each share,
                // under the sharetitre title.
                startActivity(Intent.createChooser(share,sharetitre));
            }
        });





        compatibilite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Resetting here keeps a second click from adding onto the previous name's total.
                 fscore = 0;
                 fscorefinal = 0;
                // If either field is empty, nothing is computed, no thread starts and the ring
                // keeps its last value. For tonprenom only emptiness matters, since its letters
                // never enter the score.
                if (tonprenom.getText().toString().equals("") || sonprenom.getText().toString().equals("")) {



                } else {
                    String sp = sonprenom.getText().toString();
                    // Lowercasing lets capitals match the lowercase cases below, e.g. "Léa"
                    // becomes "léa".
                    sp = sp.toLowerCase();
                    for (int i = 0; i < (sp.length()); i++) {

                        // Each character is tested against every case, and at most one matches.
                        // Letters not listed, such as 'l', and digits add 0 but still count in the
                        // length divisor.
                        char ch = sp.charAt(i);

                        if (ch == 'e'){
                            fscore = (fscore + 10);
                        }
                        if (ch == 'a') {
                            fscore = (fscore + 1);
                        }
                        if (ch == 'i') {
                            fscore = (fscore + 8);
                        }
                        if (ch == 's') {
                            fscore = (fscore + 0);
                        }
                        if (ch == 'n') {
                            fscore = (fscore + 1);
                        }
                        if (ch == 'r') {
                            fscore = (fscore + 2);
                        }
                        if (ch == 't') {
                            fscore = (fscore + 10);
                        }
                        if (ch == 'o') {
                            fscore = (fscore + 10);
                        }
                        if (ch == 'u') {
                            fscore = (fscore + 0);
                        }
                        if (ch == 'd') {
                            fscore = (fscore + 10);
                        }
                        if (ch == 'c') {
                            fscore = (fscore + 9);
                        }
                        if (ch == 'm') {
                            fscore = (fscore + 10);
                        }
                        if (ch == 'p') {
                            fscore = (fscore + 0);
                        }
                        if (ch == 'g') {
                            fscore = (fscore + 0);
                        }
                        if (ch == 'b') {
                            fscore = (fscore + 10);
                        }
                        if (ch == 'f') {
                            fscore = (fscore + 3);
                        }
                        if (ch == 'h') {
                            fscore = (fscore + 0);
                        }
                        if (ch == 'j') {
                            fscore = (fscore + 10);
                        }
                        if (ch == 'k') {
                            fscore = (fscore + 1);
                        }
                        if (ch == 'q') {
                            fscore = (fscore + 10);
                        }
                        if (ch == 'v') {
                            fscore = (fscore + 4);
                        }
                        if (ch == 'w') {
                            fscore = (fscore + 2);
                        }
                        if (ch == 'x') {
                            fscore = (fscore + 8);
                        }
                        if (ch == 'y') {
                            fscore = (fscore + 2);
                        }
                        if (ch == 'z') {
                            fscore = (fscore + 1);
                        }
                        // A space and each accented letter below add 5 apiece.
                        if (ch == ' ') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'é') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'ë') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'è') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'ê') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'ä') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'à') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'ï') {
                            fscore = (fscore + 5);
                        }
                        if (ch == 'ô') {
                            fscore = (fscore + 5);
                        }
                    }

                    // sp.length() is nonzero because empty input was rejected above. The division
                    // is integer arithmetic, so it truncates before Math.floor sees it. Example
                    // "léa": 0+5+1 = 6, and 60/3 = 20.
                    fscorefinal = (int) Math.floor((fscore * 10) / sp.length());
                    // The cap applies only before the scaling steps below, so it does not bound
                    // the final value.
                    if (fscorefinal > 100){
                        fscorefinal = 100;
                    }
                    // Scores above 50 rise by 30%, truncated. Example "emma": 10+10+10+1 = 31,
                    // 310/4 = 77, and 77*1.3 = 100.1 gives 100. A capped 100 becomes 130, so
                    // fscorefinal can exceed 100.
                    if (fscorefinal > 50){
                        fscorefinal = (int) (fscorefinal*1.3);
                    }
                    // Scores below 50 drop by 20%, e.g. "léa" goes from 20 to 16. A score of
                    // exactly 50 is left unchanged.
                    if (fscorefinal < 50){
                        fscorefinal = (int) (fscorefinal*0.8);
                    }

                // Animate the ring one step at a time up to the final score
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The loop bound reads the shared field on each pass; a score of 0 sends
                        // no messages at all.
                        for (int i = 0; i < fscorefinal; i++) {
                            try {
                                // The delay per step equals the score in milliseconds, so the
                                // animation lasts about fscorefinal squared ms: 16 gives 256 ms,
                                // 100 gives about 10 s.
                                Thread.sleep(fscorefinal);
                                myHandler.sendEmptyMessage(0);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
                // The reset runs after the thread starts; the handler counts up from 0 from the
                // next message on.
                progress = 0;
                }

            }
        });

    }








}
