/*
 * Choice screen between the solo and two-player quizzes. After loading the ad banner, it wires an
 * image button and a text button to each mode. Both buttons of a pair open the same activity,
 * Quizzseul or Quizzadeux, and finish this screen so Back does not return to it.
 */
package com.briralin.quentin.briralin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Unoudeux extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unoudeux);

        //AdBanner
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner request is flagged for child-directed treatment before it is loaded.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mAdView.loadAd(adRequest);




        // Seul and Seul2 do the same thing, so either the picture or the label starts the solo
        // quiz.
        ImageButton Seul = findViewById(R.id.Seul);
        Seul.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent quizz = new Intent(Unoudeux.this, Quizzseul.class);
                startActivity(quizz);
                finish();}});

        Button Seul2 = findViewById(R.id.Seul2);
        Seul2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent quizz = new Intent(Unoudeux.this, Quizzseul.class);
                startActivity(quizz);
                finish();}});

        // The same pairing applies to the two-player quiz, with Adeux and Adeux2.
        ImageButton Adeux = findViewById(R.id.Adeux);
        Adeux.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent quizz2 = new Intent(Unoudeux.this, Quizzadeux.class);
                startActivity(quizz2);
                finish();}});

        Button Adeux2 = findViewById(R.id.Adeux2);
        Adeux2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent quizz2 = new Intent(Unoudeux.this, Quizzadeux.class);
                startActivity(quizz2);
                finish();}});}}
