/*
 * Presents the single SQLite table as a string key-value store. MultiDexManager uses it to keep
 * the dex digest and the exit flag. These live in a database file rather than in memory, so values
 * written by the loading activity's process can be read by the app's main process, and they last
 * across launches. One writable handle is opened when the lazy singleton is first built.
 */
package com.sybelio.multidex.library.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MultiDataHelper {

    public static final String KEY_COLUMN = "multi_dex_key";

    public static final String VALUE_COLUMN = "multi_dex_value";

    /**
     * This handle is opened from the Context given on the first getInstance call. Later calls
     * reuse it whatever Context they pass.
     */
    private final SQLiteDatabase database;

    static MultiDataHelper instance;

    private static final String KEY_SELECTION = KEY_COLUMN + "=?";

    private static final String[] COLUMNS = new String[] {
            VALUE_COLUMN
    };
    private MultiDataHelper(Context context) {
        database = MultiSqliteOpenHelper.getInstance(context).getWritableDatabase();

    }

    public static MultiDataHelper getInstance(Context context){
        if(instance ==null){
            instance =new MultiDataHelper(context);
        }
        return instance;
    }

    /**
     * The key column is the primary key, so CONFLICT_REPLACE overwrites any existing row for the
     * key. The result is the row id, or -1 when the insert throws.
     */
    public long insertOrReplace(String key,String value){
        final ContentValues cv = new ContentValues();
        cv.put(KEY_COLUMN, key);
        cv.put(VALUE_COLUMN, value);
        try {

        return database.insertWithOnConflict(MultiSqliteOpenHelper.TABLE_NAME, null, cv,
                SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Error e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1 ;

    }

    /**
     * Returns "" when no row matches or the query fails, so callers can call equals on the result
     * directly.
     */
    public String queryValueByKey(String key){
        String result="";
        Cursor cursor = null;
        try {
             cursor = database.query(MultiSqliteOpenHelper.TABLE_NAME, COLUMNS, KEY_SELECTION, new String[]{key}, null, null, null, null);
            if(cursor!=null&&cursor.moveToFirst()){
                result=cursor.getString(cursor.getColumnIndex(VALUE_COLUMN));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The cursor is closed on every path, including when the query throws.
            if(cursor!=null){cursor.close();}
        }
        return result;
    }
}
