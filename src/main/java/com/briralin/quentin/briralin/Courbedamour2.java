/*
 * Draws the same score chart as Courbedamour, using the same layout and table, and also stores the
 * incoming "mScore" value before drawing. It has no ad banner, no confirmation dialog and no label
 * formatter. The delete button clears the table at once and refills the series from getData. The
 * visible x range is fixed at 1 to 30 whatever the number of rows, so getData here does not track
 * a row count.
 */
package com.briralin.quentin.briralin;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

public class Courbedamour2 extends AppCompatActivity {

    MyHelper myHelper;
    SQLiteDatabase sqLiteDatabase;
    LineGraphSeries<DataPoint>series;
    GraphView graph;
    /**
     * n is declared but getData here never assigns it. The x bound is a constant instead.
     */
    int n;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courbedamour);




        Intent intent = getIntent();
        // The score is read as a double. It defaults to 0 when the extra is missing, and that
        // default is then skipped below.
        double mScore = intent.getDoubleExtra("mScore",0);


        Button quizz = findViewById(R.id.fairelequizz);
        quizz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent quizz = new Intent(Courbedamour2.this, Unoudeux.class);
                startActivity(quizz);

            }
        });



graph = findViewById(R.id.graph);
        int yVal = (int) mScore;
        myHelper = new MyHelper(this);
        sqLiteDatabase = myHelper.getWritableDatabase();
// As in Courbedamour, a score that truncates to 0 is not stored, nor one already stored
// before the screen was recreated.
if(yVal!=0 && savedInstanceState==null){
        myHelper.insertData(yVal);}


//Boutton pour supprimer données
        ImageButton supp = findViewById(R.id.supprimer);
                supp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                // The table is emptied with no prompt. The delete comes first so that getData then
                // returns an empty array.
                myHelper.deleteData();
                series.resetData(getData());
                    }
                });




    // Each stored row becomes one point with its id as x and its score as y.
    series = new LineGraphSeries<>(getData());
            graph.addSeries(series);
            series.setColor(Color.rgb(178,0,255));
            series.setThickness(7);

             series.setDrawBackground(true);
            series.setBackgroundColor(Color.argb(90,229,18,204));

            series.setDrawDataPoints(true);
            series.setDataPointsRadius(10);

            graph.getViewport().setXAxisBoundsManual(true);
            graph.getViewport().setMinX(1);
            // The x range stays at 1 to 30, so row ids above 30 lie past the right edge of the
            // default view.
            graph.getViewport().setMaxX(30);

            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(0);
            graph.getViewport().setMaxY(100);





        }




    /**
     * Reads every row of MyTable3 into DataPoints. It moves the cursor before each read because
     * the cursor starts before the first row.
     */
    private DataPoint[] getData(){

        String[] column = {"id","yValues"};
        Cursor cursor = sqLiteDatabase.query("MyTable3",column,null,null,null,null,null);
            DataPoint[] dp = new DataPoint[cursor.getCount()];
            for(int i =0;i<cursor.getCount();i++){
                cursor.moveToNext();
                dp[i] = new DataPoint(cursor.getInt(0), cursor.getInt(1));
            }
            cursor.close();
            return dp;


    }}
