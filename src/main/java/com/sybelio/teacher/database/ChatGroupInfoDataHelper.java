/*
 * Stores one row per group chat id, holding a nickname, an avatar URL and JSON text, in the
 * group_list_user table of the shared teacher database. One instance is built lazily through a
 * holder class and keeps the writable database it opened in its constructor. Writes replace any
 * existing row with the same id, and reads map a row back into a GroupUserList.GroupUserInfo. The
 * static clearDatabase methods empty the table without an instance.
 */
package com.sybelio.teacher.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybelio.teacher.bean.GroupUserList;
import com.sybelio.utils.Utils;

/**
 * 群聊头像、昵称本地存储
 *
 */
public class ChatGroupInfoDataHelper {

    /**
     * The JVM builds the instance only on first access to this holder, and class initialisation
     * makes that single build thread-safe.
     */
    private static class CacheHelperProvider {
        static final ChatGroupInfoDataHelper instance = new ChatGroupInfoDataHelper(
                TeacherOpenHelper.version);
    }

    public static boolean clearDatabase() {
        return clearDatabase(TeacherOpenHelper.getInstance(TeacherOpenHelper.version).getWritableDatabase());
    }

    /**
     * Only version 1 yields the shared instance; any other number returns null, so callers must
     * pass TeacherOpenHelper.version.
     */
    public static ChatGroupInfoDataHelper getInstance(int vsersion) {
        switch (vsersion) {
            case 1:
                return CacheHelperProvider.instance;
            default:
                return null;
        }
    }

    private final static String idWhereClause = ChatGroupInfoColumns.columnId + "=?";
    private final static String[] columns = new String[]{ChatGroupInfoColumns.columnNick,
            ChatGroupInfoColumns.columnAvaUrl, ChatGroupInfoColumns.columnJson};

    private final SQLiteDatabase database;

    /**
     * 用户头像、昵称存储
     *
     * @param myAvatarId 用户id
     * @param myNick     昵称
     * @param myAvatar   头像url
     * @param myInfoJson json 存储jsononject字符串
     */
    public long insertOrReplace(String myAvatarId, String myNick, String myAvatar, String myInfoJson) {
        ContentValues conversation = new ContentValues();
        conversation.put(ChatGroupInfoColumns.columnId, myAvatarId);
        conversation.put(ChatGroupInfoColumns.columnNick, myNick);
        conversation.put(ChatGroupInfoColumns.columnAvaUrl, myAvatar);
        conversation.put(ChatGroupInfoColumns.columnJson, myInfoJson);
        // CONFLICT_REPLACE deletes a row with the same group id before inserting, so repeated
        // calls keep one row per id. The result is the new row id, or -1 if the insert fails.
        long cursor = database.insertWithOnConflict(TeacherOpenHelper.tableGroupListUser, null, conversation,
                SQLiteDatabase.CONFLICT_REPLACE);
        return cursor;
    }

    /**
     * 通过群id查询
     *
     * @param id 群id
     */
    public GroupUserList.GroupUserInfo queryGroupInfoById(String id) {
        GroupUserList.GroupUserInfo groupUserInfo = new GroupUserList.GroupUserInfo();
        // An empty id returns null, while a miss below returns the empty object built above, so
        // "not found" has two different results.
        if (Utils.isStringEmpty(id)) {
            return null;
        }
        Cursor cursor = database.query(TeacherOpenHelper.tableGroupListUser, columns,
                idWhereClause, new String[]{id}, null, null, null, null);
        // moveToFirst plus isLast accepts exactly one matching row; with none, the object's fields
        // stay unset.
        if (cursor != null && cursor.moveToFirst() && cursor.isLast()) {
            String nick = cursor.getString(cursor
                    .getColumnIndex(ChatGroupInfoColumns.columnNick));
            String ava = cursor.getString(cursor
                    .getColumnIndex(ChatGroupInfoColumns.columnAvaUrl));
            String json = cursor.getString(cursor
                    .getColumnIndex(ChatGroupInfoColumns.columnJson));
            groupUserInfo.setEase_mob_user_id(id);
            groupUserInfo.setImg_url(ava);
            groupUserInfo.setName(nick);
        }
        if (cursor != null) {
            cursor.close();
        }
        return groupUserInfo;
    }

    /**
     * Runs once from the holder, so every call shares this one database handle.
     */
    private ChatGroupInfoDataHelper(int version) {
        this.database = TeacherOpenHelper.getInstance(version).getWritableDatabase();
    }

    /**
     * Deletes every row; returns false only when the delete throws, which is caught and printed.
     */
    public static boolean clearDatabase(SQLiteDatabase database) {
        try {
            database.delete(TeacherOpenHelper.tableGroupListUser, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
