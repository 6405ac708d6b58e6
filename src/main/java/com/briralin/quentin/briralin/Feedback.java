/*
 * Lets the user write a subject and a message. Sending with either field empty shows a toast;
 * otherwise it opens a chooser with an email intent that carries the fixed recipient, the subject
 * and the body.
 */
package com.briralin.quentin.briralin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Feedback extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        final EditText sujet = findViewById(R.id.titre);
        final EditText message = findViewById(R.id.envoimessage);
        final String champs = getString(R.string.champs);

        Button envoyer = findViewById(R.id.envoyer);

        envoyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String to = "contact@feedback.example";
               String titre = sujet.getText().toString();
                String contenu = message.getText().toString();
   // matches("") is true only for empty text, so a field holding just spaces passes.
   if(titre.matches("") ||contenu.matches("")){
    // ajout d'un toast d'erreur

                    Toast.makeText(Feedback.this,champs,Toast.LENGTH_SHORT).show();

                }
   else{
            Intent mail = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of addresses, even for one recipient.
                mail.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                mail.putExtra(Intent.EXTRA_SUBJECT, titre);
                mail.putExtra(Intent.EXTRA_TEXT, contenu);

                // The type "message/rfc822" makes the chooser list apps that handle email
                // messages.
                mail.setType("message/rfc822");


                startActivity(Intent.createChooser(mail, "Select Email app"));}

            }



        });

    }
}
