/*
 * Opens "multi.db" through a lazily built singleton and creates one table of key/value text pairs.
 * Creation uses IF NOT EXISTS, so onUpgrade can rerun onCreate on an existing file without
 * touching stored rows.
 */
package com.sybelio.multidex.library.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MultiSqliteOpenHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;



    private static final String DB_NAME = "multi.db";

    static MultiSqliteOpenHelper instance;

    public static MultiSqliteOpenHelper getInstance(Context context){
        if(instance==null){
            instance = new MultiSqliteOpenHelper(context, DB_NAME);
        }
        return instance;
    }

    private MultiSqliteOpenHelper(Context context, String name) {
        super(context, name, null, DB_VERSION);
    }

    public final static String TABLE_NAME = "multi_dex";


    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes. This is applied only in onCreate, so only on first
     * creation or on a version change.
     */
    private static final int MAX_SIZE = 2 * 1024 * 1024;

    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME
            + " ("
            + MultiDataHelper.KEY_COLUMN + " VARCHAR(64) PRIMARY KEY NOT NULL,"
            + MultiDataHelper.VALUE_COLUMN + " VARCHAR(64) NOT NULL" + ");";

    private static void dropTable(SQLiteDatabase db){

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.setMaximumSize(MAX_SIZE);
        // create table
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTable(db);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
