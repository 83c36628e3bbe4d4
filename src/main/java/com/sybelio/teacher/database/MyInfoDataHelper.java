/*
 * Caches the teacher's own profile as JSON text in the my_info table and parses it back into
 * TeacherInfo with Gson. Writes replace by id, and both reads scan every row, so when several rows
 * exist the last one read wins. queryLocalItem wraps the result in a TeacherInfoApiResponseData
 * with an error code, while queryLocalUserItem returns the TeacherInfo alone. The single instance
 * is built lazily and holds the writable database opened in its constructor.
 */
package com.sybelio.teacher.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.TeacherInfoApiResponseData;
import com.sybelio.utils.GsonUtils;

/**
 * 我的中心信息本地存储
 */

public class MyInfoDataHelper {
    private YrLogger logger = new YrLogger("MyInfoDataHelper");

    private static class CacheHelperProvider {
        static final MyInfoDataHelper instance = new MyInfoDataHelper(
                TeacherOpenHelper.version);
    }


    public static boolean clearDatabase() {
        return clearDatabase(TeacherOpenHelper.getInstance(TeacherOpenHelper.version).getWritableDatabase());
    }

    public static MyInfoDataHelper getInstance(int vsersion) {
        switch (vsersion) {
            case 1:
                return CacheHelperProvider.instance;
            default:
                return null;
        }
    }


    /**
     * Public because TeacherOpenHelper builds the my_info table from these names.
     */
    public static final String columnId = "myinfo_id";
    public static final String columnJson = "myinfo_json";

    private final SQLiteDatabase database;

    /**
     * 存储我的信息
     */
    public long insertOrReplace(String id, String json) {
        // Logs the full JSON on every write. Returns the row id, or -1 when the insert fails or
        // throws.
        logger.i("insertOrReplace id=" + id + "_json=" + json);
        ContentValues conversation = new ContentValues();
        conversation.put(columnId, id);
        conversation.put(columnJson, json);
        try {
            long cursor = database.insertWithOnConflict(TeacherOpenHelper.tableMyInfo, null, conversation,
                    SQLiteDatabase.CONFLICT_REPLACE);
            return cursor;
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 读取本地存储的我的信息
     */
    public TeacherInfoApiResponseData queryLocalItem() {
        TeacherInfoApiResponseData mTeacherInfoApiResponseData = new TeacherInfoApiResponseData();
        TeacherInfo mTeacherInfo = null;
        Cursor cursor = null;
        try {
            cursor = database.query(TeacherOpenHelper.tableMyInfo, null,
                    null, null, null, null, null, null);
            // Each row overwrites the result. A parse sets code 0; a failure sets 2002 but keeps
            // the last good TeacherInfo, so the final code describes only the last row. With no
            // rows, this method never sets the code.
            while (cursor != null && cursor.moveToNext()) {
                try {
                    logger.i("mTeacherInfo=..." + cursor.getString(cursor.getColumnIndex(columnId)));
                    mTeacherInfo = GsonUtils.getGsson().fromJson(cursor.getString(cursor.getColumnIndex(columnJson)), TeacherInfo.class);
                    mTeacherInfoApiResponseData.setErrorCode(0);//成功
                } catch (Exception e) {
                    e.printStackTrace();
                    mTeacherInfoApiResponseData.setErrorCode(2002);//失败
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        logger.i("error code=" + mTeacherInfoApiResponseData.getErrorCode());
        mTeacherInfoApiResponseData.setTeacherInfo(mTeacherInfo);
        return mTeacherInfoApiResponseData;
    }

    /**
     * 存储本地信息读出来呈现
     */
    public TeacherInfo queryLocalUserItem() {
        // Returns null for an empty table or when the query throws; a row that fails to parse
        // leaves the previous row's result in place.
        TeacherInfo mTeacherInfo = null;
        Cursor cursor = null;
        try {
            cursor = database.query(TeacherOpenHelper.tableMyInfo, null,
                    null, null, null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                try {
                    logger.i("mTeacherInfo=..." + cursor.getString(cursor.getColumnIndex(columnId)));
                    mTeacherInfo = GsonUtils.getGsson().fromJson(cursor.getString(cursor.getColumnIndex(columnJson)), TeacherInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The finally block still closes the cursor before this value is returned.
            return mTeacherInfo;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private MyInfoDataHelper(int version) {
        this.database = TeacherOpenHelper.getInstance(version).getWritableDatabase();
    }


    /**
     * Empties the table; returns false only when the delete throws.
     */
    public static boolean clearDatabase(SQLiteDatabase database) {
        try {
            database.delete(TeacherOpenHelper.tableMyInfo, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
