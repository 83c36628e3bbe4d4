/*
 * Column names for the event notification table: a text key and a status.
 */
package com.sybelio.teacher.database;

public class EventNotificationColumns {
    public static final String columnId = "event_notification_id";
    public static final String columnStatus = "event_notification_status";
}
