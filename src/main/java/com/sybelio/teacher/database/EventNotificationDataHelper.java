/*
 * Keeps a status string per event notification id in the event_notification table, scoped to the
 * logged-in user. Every key is the user prefix, an underscore and the numeric id, so one table can
 * hold rows for several users while each call touches only the current user's rows. The prefix is
 * read from shared preferences once, when the lazily built singleton is constructed, and all later
 * calls reuse it. Reads turn the stored status text back into EventNotification objects through
 * EventNotificationStatus.getStatus.
 */
package com.sybelio.teacher.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybelio.manager.EventNotificationManager;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class EventNotificationDataHelper {

    private static class CacheHelperProvider {
        static final EventNotificationDataHelper instance = new EventNotificationDataHelper(
                TeacherOpenHelper.version);
    }

    public static boolean clearDatabase() {
        return clearDatabase(TeacherOpenHelper.getInstance(TeacherOpenHelper.version).getWritableDatabase());
    }

    /**
     * Returns the singleton only for version 1, otherwise null.
     */
    public static EventNotificationDataHelper getInstance(int vsersion) {
        switch (vsersion) {
            case 1:
                return CacheHelperProvider.instance;
            default:
                return null;
        }
    }

    private final static String[] statusColumns = new String[]{EventNotificationColumns.columnStatus};
    private final static String idWhereClause = EventNotificationColumns.columnId + "=?";
    private final static String[] allColumns = new String[]{EventNotificationColumns.columnId,
            EventNotificationColumns.columnStatus};
    private final SQLiteDatabase database;

    /**
     * Set in the constructor; empty when no login id is stored, giving keys such as "_7".
     */
    private String userPrefix = "";


    /**
     * True when at least one row was removed; for example, prefix "42" and id 7 target key "42_7".
     */
    public boolean deleteItemById(int id) {
        int result = database.delete(TeacherOpenHelper.tableEventNotification,
                idWhereClause, new String[]{userPrefix + "_" + id});
        return result > 0;
    }


    public long insertOrReplace(int id, String status) {
        ContentValues conversation = new ContentValues();
        conversation.put(EventNotificationColumns.columnId, userPrefix + "_" + id);
        conversation.put(EventNotificationColumns.columnStatus, status);

        // Both Error and Exception are caught, so a failing insert returns -1 instead of throwing.
        try {
            long cursor = database.insertWithOnConflict(TeacherOpenHelper.tableEventNotification, null, conversation,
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
     * Returns null when the key has no row or the query throws; the cursor is always closed in
     * finally.
     */
    public EventNotificationManager.EventNotification queryItemById(int id) {
        EventNotificationManager.EventNotification notification = null;
        Cursor cursor = null;
        try {
            cursor = database.query(TeacherOpenHelper.tableEventNotification, EventNotificationDataHelper.statusColumns,
                    idWhereClause, new String[]{userPrefix + "_" + id}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.isLast()) {
                String statusstring = cursor.getString(cursor.getColumnIndex(EventNotificationColumns.columnStatus));
                EventNotificationManager.EventNotificationStatus status = EventNotificationManager.EventNotificationStatus.getStatus(statusstring);
                notification = new EventNotificationManager.EventNotification(id, status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return notification;
    }


    /**
     * Rebuilds each event id from the text after the last underscore of its key.
     */
    public List<EventNotificationManager.EventNotification> queryItemList() {

        List<EventNotificationManager.EventNotification> list = new ArrayList<EventNotificationManager.EventNotification>();
        Cursor cursor = null;
        // The upper bound is the backtick, the character right after the underscore, which closes
        // the range just past every key starting with prefix_. For prefix "42", "42_7" falls
        // inside, while "420_1" sorts below "42_" and is left out.
        try {
            // Matches every key that starts with the current user prefix followed by an underscore.
            cursor = database.query(TeacherOpenHelper.tableEventNotification, allColumns,
                    EventNotificationColumns.columnId + ">=? and " + EventNotificationColumns.columnId + "<?",
                    new String[]{userPrefix + "_", userPrefix + "`"}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // keeps the last parsed notification when a row cannot be parsed
                EventNotificationManager.EventNotification notification = null;
                do {
                    String statusstring = cursor.getString(cursor.getColumnIndex(EventNotificationColumns.columnId));
                    // With limit -1, trailing empty pieces are kept; "42_7" gives ["42","7"], and
                    // 7 becomes the event id.
                    String[] statusarray = statusstring.split("\\_", -1);
                    if (statusarray.length > 0) {
                        try {
                            // A non-numeric last piece throws here and is caught, leaving
                            // notification as it was.
                            int eventidkey = Integer.valueOf(statusarray[statusarray.length - 1]);
                            statusstring = cursor.getString(cursor.getColumnIndex(EventNotificationColumns.columnStatus));
                            EventNotificationManager.EventNotificationStatus status = EventNotificationManager.EventNotificationStatus.getStatus(statusstring);
                            notification = new EventNotificationManager.EventNotification(eventidkey, status);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (notification != null) {
                        list.add(notification);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Reads key "login_user_id" from "shared_preferences_set", defaulting to empty.
     */
    private EventNotificationDataHelper(int version) {
        this.database = TeacherOpenHelper.getInstance(version).getWritableDatabase();
        userPrefix = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
    }

    /**
     * Deletes rows for all users, not only the current prefix; returns false only when the delete
     * throws.
     */
    public static boolean clearDatabase(SQLiteDatabase database) {
        try {
            database.delete(TeacherOpenHelper.tableEventNotification, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
