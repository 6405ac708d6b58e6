/*
 * Holds two buttons. One opens the privacy policy page in a browser through an ACTION_VIEW intent,
 * and the other opens the Feedback screen. The notification builder and uniqueID fields are never
 * read or written in the methods here.
 */
package com.briralin.quentin.briralin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Options extends AppCompatActivity {
    NotificationCompat.Builder notification;
    private static int uniqueID = 56080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);




        Button lire = findViewById(R.id.lire);
        lire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a web address is resolved by whichever app handles web links,
                // usually a browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://policy.example/politique.php"));
                startActivity(browserIntent);
            }
        });

        Button feedback = findViewById(R.id.message);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback then collects the subject and message and hands them to an email app.
                Intent message = new Intent(Options.this, Feedback.class);
                startActivity(message);
            }
        });


    }

}
