/*
 * Runs a five-round quiz. Each of the three buttons adds a fixed weight to mScore and advances
 * mQuestion. After the fifth click, the activity starts ResultatAdeuxFinal with that total and
 * finishes itself. updateQuestion fills the question view and all three buttons from four parallel
 * string arrays at one randomly drawn index. It also keeps the last five drawn indices in n1 to
 * n5.
 */
package com.briralin.quentin.briralin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Five-question quiz. Every click moves on whichever choice is pressed, and the running score is
 * passed to ResultatAdeuxFinal in the "mScore" extra.
 */
public class Quizzadeux extends AppCompatActivity {

    private AdView mAdView;
    private QuestionLibrary2 mQuestionLibrary = new QuestionLibrary2();
    private TextView mScoreView;
    private TextView mQuestionView;
    private Button mButtonChoice1;
    private Button mButtonChoice2;
    private Button mButtonChoice3;

    private String mAnswer;

    /**
     * Sum of the button weights, from 0 to 10 after five clicks. For example, first, second,
     * first, third, second gives 2 + 1 + 2 + 0 + 1 = 6.
     */
    private int mScore = 0;
    /**
     * Round shown on screen, starting at 1. The click that raises it to 6 ends the quiz, so
     * exactly five clicks are scored.
     */
    private int mQuestion = 1;
    /**
     * Shared index into the quizz1, choix1, choix2 and choix3 arrays for the question currently
     * shown.
     */
    private int mQuestionNumber = 0;
    /**
     * n1 to n5 hold the previously drawn indices, newest in n1. They all start at 0, so index 0
     * stays in this history for all five rounds.
     */
    private int n1 = 0;
    private int n2 = 0;
    private int n3 = 0;
    private int n4 = 0;
    private int n5 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as Quizzseul, so every id looked up below must exist in activity_quizzseul.
        setContentView(R.layout.activity_quizzseul);

        //partie admob

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build();
        mAdView.loadAd(adRequest);

        mScoreView = findViewById(R.id.score_texte);

        mQuestionView = findViewById(R.id.question);

        mButtonChoice1 = findViewById(R.id.choice1);
        mButtonChoice2 = findViewById(R.id.choice2);
        mButtonChoice3 = findViewById(R.id.choice3);

        // Question 1 is drawn here, but the score view is only written once the first click
        // arrives.
        updateQuestion();

        mButtonChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is worth 2 points whatever its label says. The points are added
                // before the round check, so the fifth click's points still reach the extra.
                mScore = mScore + 2;
                if (mButtonChoice1.getText() == mAnswer) {
                    mQuestion++;
                    // A value of 6 means five answers are in. The total goes out as the mScore int
                    // extra, and finish() keeps Back from returning to the finished quiz.
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzadeux.this, ResultatAdeuxFinal.class);
                        resultat.putExtra("mScore", mScore);
                        startActivity(resultat);
                        finish();
                    } else {
                        // Shows the new round, for example 3/5 after the second click, then loads
                        // the next question.
                        updateScore(mQuestion);
                        updateQuestion();
                    }
                } else {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzadeux.this, ResultatAdeuxFinal.class);
                        resultat.putExtra("mScore", mScore);
                        startActivity(resultat);
                        finish();
                    } else {
                        updateScore(mQuestion);
                        updateQuestion();
                    }
                }
            }
        });

        mButtonChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The middle button adds 1 point. Its other steps match the first button's
                // handler.
                mScore = mScore + 1;
                if (mButtonChoice2.getText() == mAnswer) {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzadeux.this, ResultatAdeuxFinal.class);
                        resultat.putExtra("mScore", mScore);
                        startActivity(resultat);
                        finish();
                    } else {
                        updateScore(mQuestion);
                        updateQuestion();
                    }
                } else {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzadeux.this, ResultatAdeuxFinal.class);
                        resultat.putExtra("mScore", mScore);
                        startActivity(resultat);
                        finish();
                    } else {
                        updateScore(mQuestion);
                        updateQuestion();
                    }
                }
            }
        });

        mButtonChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third button adds nothing, so picking it on every round ends with a score of
                // 0.
                mScore = mScore + 0;
                if (mButtonChoice3.getText() == mAnswer) {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzadeux.this, ResultatAdeuxFinal.class);
                        resultat.putExtra("mScore", mScore);
                        startActivity(resultat);
                        finish();
                    } else {
                        updateScore(mQuestion);
                        updateQuestion();
                    }
                } else {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzadeux.this, ResultatAdeuxFinal.class);
                        resultat.putExtra("mScore", mScore);
                        startActivity(resultat);
                        finish();
                    } else {
                        updateScore(mQuestion);
                        updateQuestion();
                    }
                }
            }
        });
    }

    /**
     * Pushes the shown index into the history, then draws a new one in 0 to 100. If it equals a
     * remembered index, it draws once more and does not check the second result. All four arrays
     * are read at that index, so they must stay in matching order with at least 101 entries each.
     */
    public void updateQuestion() {
        n5 = n4;
        n4 = n3;
        n3 = n2;
        n2 = n1;
        n1 = mQuestionNumber;
        mQuestionNumber = new Random().nextInt(101);
        if (mQuestionNumber == n1 || mQuestionNumber == n2 || mQuestionNumber == n3 || mQuestionNumber == n4 || mQuestionNumber == n5) {
            mQuestionNumber = new Random().nextInt(101);
        }
        String[] array = getResources().getStringArray(R.array.quizz1);
        String randomStr = array[mQuestionNumber];
        mQuestionView.setText(randomStr);

        String[] array2 = getResources().getStringArray(R.array.choix1);
        String Choice1 = array2[mQuestionNumber];
        mButtonChoice1.setText(Choice1);

        String[] array3 = getResources().getStringArray(R.array.choix2);
        String Choice2 = array3[mQuestionNumber];
        mButtonChoice2.setText(Choice2);

        String[] array4 = getResources().getStringArray(R.array.choix3);
        String Choice3 = array4[mQuestionNumber];
        mButtonChoice3.setText(Choice3);
    }

    /**
     * Prints the round counter, not the points. After the second click mQuestion is 3, and the
     * view reads 3/5.
     */
    public void updateScore(int point) {
        mScoreView.setText("" + mQuestion + "/5");
    }

}
