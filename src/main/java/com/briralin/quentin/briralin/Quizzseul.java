/*
 * Presents five questions and accumulates a weighted score from which button is pressed. Clicks go
 * through one handler per button. Each handler adds that button's points, increments the round,
 * and either asks updateQuestion for the next item or hands the total to ResultatSeulFinal.
 * updateQuestion draws the index that all four string arrays are read at and avoids the five
 * latest indices for one redraw.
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
 * Five-question quiz that passes its score to ResultatSeulFinal. Every click advances whether or
 * not the choice matches.
 */
public class Quizzseul extends AppCompatActivity {

    private AdView mAdView;
    private QuestionLibrary2 mQuestionLibrary = new QuestionLibrary2();
    private TextView mScoreView;
    private TextView mQuestionView;
    private Button mButtonChoice1;
    private Button mButtonChoice2;
    private Button mButtonChoice3;

    private String mAnswer;

    /**
     * Running total. Each round adds 2, 1 or 0 depending on the button, so the final value is
     * between 0 and 10.
     */
    private int mScore = 0;
    /**
     * 1-based round counter. Incrementing it to 6 is the only way the quiz ends.
     */
    private int mQuestion = 1;
    /**
     * Index currently displayed. It becomes n1 on the next draw.
     */
    private int mQuestionNumber = 0;
    /**
     * History of the last five indices, most recent in n1. The initial zeros mean index 0 counts
     * as recent throughout the five rounds.
     */
    private int n1 = 0;
    private int n2 = 0;
    private int n3 = 0;
    private int n4 = 0;
    private int n5 = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares activity_quizzseul with Quizzadeux. The adView, score_texte, question and choice
        // ids come from it.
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

        // Loads the first question before any button can be pressed.
        updateQuestion();

        mButtonChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worth 2 points regardless of the label. The addition precedes the round check,
                // so the last answer is counted in the extra.
                mScore = mScore + 2;
                if (mButtonChoice1.getText() == mAnswer) {
                    mQuestion++;
                    // After five clicks, ResultatSeulFinal receives the score under the mScore
                    // key, and this activity is finished rather than kept behind it.
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzseul.this, ResultatSeulFinal.class);
                        resultat.putExtra("mScore", mScore);
                        startActivity(resultat);
                        finish();
                    } else {
                        // Updates the round display to, for example, 2/5 after the first click,
                        // then fills in the next question.
                        updateScore(mQuestion);
                        updateQuestion();
                    }
                } else {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzseul.this, ResultatSeulFinal.class);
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
                // Worth 1 point, otherwise handled exactly as the first button.
                mScore = mScore + 1;
                if (mButtonChoice2.getText() == mAnswer) {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzseul.this, ResultatSeulFinal.class);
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
                        Intent resultat = new Intent(Quizzseul.this, ResultatSeulFinal.class);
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
                // Adds 0, so five presses of this button send a score of 0.
                mScore = mScore + 0;
                if (mButtonChoice3.getText() == mAnswer) {
                    mQuestion++;
                    if (mQuestion == 6) {
                        Intent resultat = new Intent(Quizzseul.this, ResultatSeulFinal.class);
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
                        Intent resultat = new Intent(Quizzseul.this, ResultatSeulFinal.class);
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
     * Shifts the current index into n1 and moves older ones down, dropping n5. It draws a new
     * index from 0 to 100 and redraws once if that index matches any of n1 to n5. quizz1, choix1,
     * choix2 and choix3 are indexed together, so each needs at least 101 entries in the same
     * order, or an ArrayIndexOutOfBoundsException is thrown.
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
     * Displays mQuestion out of 5, not the score. After the fourth click it reads 5/5.
     */
    public void updateScore(int point) {
        mScoreView.setText("" + mQuestion + "/5");
    }
}
