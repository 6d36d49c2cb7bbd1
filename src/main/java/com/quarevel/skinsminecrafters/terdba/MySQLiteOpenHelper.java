/*
 * Creates and opens the Demo.db SQLite database, building the Favourites table from the contract's
 * create statement when the database file does not exist yet.
 */
package com.quarevel.skinsminecrafters.terdba;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Demo.db";

    public MySQLiteOpenHelper(Context context) {
        // A null cursor factory makes queries return the framework's default cursors; the database
        // file is only opened once a readable or writable database is first requested.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQLDemoContract.commands.StudentEntry.SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
