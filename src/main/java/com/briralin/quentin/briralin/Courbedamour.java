/*
 * Shows the stored score history as a line chart and adds the score passed in the "mScore" extra
 * to MyTable3 before drawing, so a fresh score shows up at once. It also shows an ad banner and
 * lets the user clear the history after a confirmation dialog. getData reads every row through the
 * database opened in onCreate, turning id into x and yValues into y, and sets n as a side effect.
 * onCreate reads n for the x-axis bound, so getData must run before that bound is set. Clearing
 * deletes all rows and then refills the series from a fresh getData.
 */
package com.briralin.quentin.briralin;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

public class Courbedamour extends AppCompatActivity {

    /**
     * Created once in onCreate; getData and the delete handler both use this helper and the
     * database handle below.
     */
    MyHelper myHelper;
    SQLiteDatabase sqLiteDatabase;
    LineGraphSeries<DataPoint>series;
    GraphView graph;
    /**
     * Row count from the latest getData call. onCreate reads it for the right edge of the x axis,
     * so it only holds a real value after getData has run.
     */
    int n;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courbedamour);



// Ecran de pub
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        mAdView = findViewById(R.id.adView);
        // The request is tagged for child-directed treatment before being built.
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true).build();
        mAdView.loadAd(adRequest);


//recupère le dernier score

        Intent intent = getIntent();
        // The score arrives as a double, and 0 is returned when the extra is absent.
        double mScore = intent.getDoubleExtra("mScore",0);

//Bouton de lancement quizz
        Button quizz = findViewById(R.id.fairelequizz);
        quizz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent quizz = new Intent(Courbedamour.this, Unoudeux.class);
                startActivity(quizz);

            }
        });




graph = findViewById(R.id.graph);
        // The cast truncates toward zero, so 72.9 is stored as 72 and 0.6 becomes 0.
        int yVal = (int) mScore;
        myHelper = new MyHelper(this);
        // The first open of the database runs MyHelper.onCreate, which creates MyTable3.
        sqLiteDatabase = myHelper.getWritableDatabase();

// Zero means no score was passed. A score that truncates to 0 is not stored either, nor one
// already stored before the screen was recreated, as on rotation.
if(yVal!=0 && savedInstanceState==null){
        myHelper.insertData(yVal);}


//Boutton pour supprimer données
        ImageButton supp = findViewById(R.id.supprimer);
                supp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final String supprimer  = getString(R.string.supprimer);
                        final String supprimertext = getString(R.string.supprimertext);
                        final String yes = getString(R.string.yes);
                        final String no = getString(R.string.no);
                        final String confirm = getString(R.string.confirm);

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Courbedamour.this);
                        // Ask the final question
                        alertDialog.setTitle(supprimer);
                        alertDialog.setMessage(supprimertext);
                        // Ajoute le bonton yes
                        alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                               Toast.makeText(Courbedamour.this,confirm,Toast.LENGTH_SHORT).show();

                                // Rows are deleted before the series is refilled, so getData reads
                                // an empty table and the chart empties. n drops to 0, but the x
                                // bound set in onCreate is not recomputed.
                                myHelper.deleteData();
                                series.resetData(getData());

                            }
                        });
                        // Ajoute le bouton no
                        alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                               // don't do anything here as we are just closing the dialog
                            }
                        });

                        // Showing the alert dialog
                        alertDialog.show();
                    }
                });



    // getData runs here, before setMaxX below reads n. The click handler above uses series only on
    // a click, which comes after onCreate has assigned it.
    series = new LineGraphSeries<>(getData());
            graph.addSeries(series);
            series.setColor(Color.rgb(178,0,255));
            series.setThickness(7);

             series.setDrawBackground(true);
            series.setBackgroundColor(Color.argb(90,229,18,204));

            series.setDrawDataPoints(true);
            series.setDataPointsRadius(7);

            graph.getViewport().setXAxisBoundsManual(true);
            graph.getViewport().setMinX(1);
            // The right edge is two past the row count, so three scores give an x range of 1 to 5
            // and an empty table gives 1 to 2.
            graph.getViewport().setMaxX(n+2);

            graph.getViewport().setYAxisBoundsManual(true);
            // The y range is fixed at 0 to 100 whatever the stored values are.
            graph.getViewport().setMinY(0);
            graph.getViewport().setMaxY(100);

// Only x labels are blanked, because x is a row id. Y labels keep the default formatting.
graph.getGridLabelRenderer().setLabelFormatter(new DefaultLabelFormatter(){
    @Override
    public String formatLabel(double value, boolean isValueX) {
        if (isValueX) {
            // hide x values
            return "";
        } else {
            // show normal y values
            return super.formatLabel(value, isValueX);
        }
    }
});


        }




    /**
     * Queries both columns of MyTable3 with no filter or ordering and builds one DataPoint per
     * row, using id as x and yValues as y.
     */
    private DataPoint[] getData(){

        String[] column = {"id","yValues"};
        Cursor cursor = sqLiteDatabase.query("MyTable3",column,null,null,null,null,null);
        n = cursor.getCount();
        DataPoint[] dp = new DataPoint[cursor.getCount()];
        for(int i =0;i<cursor.getCount();i++){
            // A new cursor sits before the first row, so it must move before each read. Columns 0
            // and 1 follow the order of the column array.
            cursor.moveToNext();
            dp[i] = new DataPoint(cursor.getInt(0), cursor.getInt(1));
        }
        cursor.close();
        return dp;

    }




}
