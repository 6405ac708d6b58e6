/*
 * Shows a random percentage as a count from 0 up to a value drawn between 0 and 99. The count is
 * animated over 1.5 seconds when the screen opens, and again with a new draw each time the
 * essaidistance button is pressed. The drawn value lives in the field n, which each click
 * overwrites before building a fresh ValueAnimator.
 */
package com.briralin.quentin.briralin;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class trouveamour extends AppCompatActivity {
    private AdView mAdView;
    Random rand = new Random();
    /**
     * Drawn when the activity object is built, before onCreate runs; nextInt(100) never returns
     * 100.
     */
    int n = rand.nextInt(100);
    double i = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouveamour);




        //AdBanner
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mAdView.loadAd(adRequest);



        final TextView Distance = findViewById(R.id.distance);
        Button calculdistance = findViewById(R.id.essaidistance);
        // Animates integers from 0 to n; each frame writes the current value followed by a percent
        // sign, e.g. 42 becomes "42 %".
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, n);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Distance.setText(valueAnimator.getAnimatedValue().toString() + " %");
            }
        });
        valueAnimator.start();

        calculdistance.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click makes a new draw and a new animator, so the count always restarts
                // from 0.
                n = rand.nextInt(100);

                final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, n);
                valueAnimator.setDuration(1500);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Distance.setText(valueAnimator.getAnimatedValue().toString() + " %");
                    }
                });
                valueAnimator.start();
            }
        });
    }}
