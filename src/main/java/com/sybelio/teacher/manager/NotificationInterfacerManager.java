/*
 * Adapts the notification interface of EventNotificationManager to a database helper, as a lazily
 * created singleton. Each operation forwards directly. Clearing uses a static helper call. Delete,
 * list and insert-or-replace use the helper instance obtained with argument 1 and return its
 * results unchanged.
 */
package com.sybelio.teacher.manager;

import com.sybelio.manager.EventNotificationManager;
import com.sybelio.teacher.database.EventNotificationDataHelper;

import java.util.List;

public class NotificationInterfacerManager implements EventNotificationManager.NotificationInterface {

    private static NotificationInterfacerManager instance;

    private NotificationInterfacerManager() {

    }

    public static NotificationInterfacerManager getInstance() {
        if (instance == null) {
            instance = new NotificationInterfacerManager();
        }
        return instance;
    }

    @Override
    public void clearNotification() {
        EventNotificationDataHelper.clearDatabase();
    }

    @Override
    public boolean delNotification(int eventId) {
        return EventNotificationDataHelper.getInstance(1).deleteItemById(eventId);
    }

    @Override
    public List<EventNotificationManager.EventNotification> getNotificationList() {
        return EventNotificationDataHelper.getInstance(1).queryItemList();
    }

    @Override
    public long insertNotification(int eventId, String eventText) {
        return EventNotificationDataHelper.getInstance(1).insertOrReplace(eventId, eventText);
    }

}
