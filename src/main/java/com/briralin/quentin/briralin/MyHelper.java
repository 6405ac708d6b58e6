/*
 * Opens the app's SQLite database (version 1) and creates MyTable3 the first time it is needed.
 * insertData adds one score row and deleteData removes every row. Both methods get the writable
 * database on each call, so callers only need a MyHelper instance.
 */
package com.briralin.quentin.briralin;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyHelper extends SQLiteOpenHelper {

    private Context con;
    public MyHelper(Context context) {
        super(context, "MYdatabase", null, 1);
        con = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // An INTEGER PRIMARY KEY becomes the rowid, so insertData can leave id out and SQLite
        // assigns it. The chart screens use that id as x.
        String createTable = "create table MyTable3 (id INTEGER PRIMARY KEY, yValues INTEGER);";
        db.execSQL(createTable);


}
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    public void insertData(int y) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("yValues",y);
        db.insert("MyTable3",null,contentValues);

    }
    public void deleteData() {

        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table.
        db.delete("MyTable3",null,null);

    }
}
