/*
 * Opens the SQLite database named by dbName from the app's database directory once, through a
 * lazily created singleton, and reads its key/value table into a map. The single SQLiteDatabase
 * handle is shared by every caller of getInstance, so closeDB affects them all.
 */
package com.galvevio.master.module.main.screen.main.arrange.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybelio.utils.ContextProvider;

import java.util.HashMap;
import java.util.Map;

public class RNStorageDataHelper {

    public static final String dbName = "RKStorage";
    public static final String tableName = "catalystLocalStorage";

    private final SQLiteDatabase database;

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization runs that once even under concurrent calls.
     */
    private static class RNStorageProvider {

        static final RNStorageDataHelper instance = new RNStorageDataHelper(dbName);

    }

    public static RNStorageDataHelper getInstance() {
        return RNStorageProvider.instance;
    }

    /**
     * The instance is never reopened. After this call, queryBookAndGrade's query throws on the
     * closed database, and it returns null.
     */
    public void closeDB() {
        database.close();
    }

    /**
     * 查询年级
     */
    public Map<String, String> queryBookAndGrade() {
        Cursor cursor = null;

        try {

            Map<String, String> map = new HashMap<>();

            String sql = "select * from " + tableName;

            cursor = database.rawQuery(sql, null);

            // Rows are copied into the map in cursor order, so a duplicated key keeps the value of
            // the last row read.
            while (cursor.moveToNext()) {

                // If a column is missing, getColumnIndex gives -1 and getString throws, which
                // makes the method return null instead of a partial map.
                String key = cursor.getString(cursor.getColumnIndex("key"));
                String value = cursor.getString(cursor.getColumnIndex("value"));

                map.put(key, value);
            }

            return map;
        } catch (Exception e) {

            e.printStackTrace();
        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }

        // null means the read failed, while an empty map means the table had no rows.
        return null;
    }


    /**
     * 内部创建数据库访问类
     */
    private RNStorageDataHelper(String dbName) {

        final String dbPath = ContextProvider.getApplicationContext().getDatabasePath(dbName).getPath();

        // openOrCreateDatabase creates an empty file when none exists. The select then fails on
        // the missing table, and queries return null.
        database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
    }
}
