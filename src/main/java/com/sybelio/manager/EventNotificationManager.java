package com.sybelio.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Notifications that last, such as red dots: each event id has a status (New or Null) that is kept
 * in the store given to initEventNotificationManager, so it survives a restart. Sending a
 * notification records its status and delivers it on the main thread to the listeners of its id;
 * a listener added later is told the stored status of its id at once.
 */
public final class EventNotificationManager {

    private static final ConcurrentHashMap<Integer, CopyOnWriteArrayList<OnHandleNotificationListener>> sListeners =
            new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<Integer, EventNotification> sNotifications = new ConcurrentHashMap<>();

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static NotificationInterface sStore;

    private EventNotificationManager() {
    }

    /** Sets the store and loads the statuses it holds. */
    public static void initEventNotificationManager(NotificationInterface store) {
        sStore = store;
        sNotifications.clear();
        if (store != null) {
            List<EventNotification> stored = store.getNotificationList();
            if (stored != null) {
                for (EventNotification notification : stored) {
                    sNotifications.put(notification.mEvent, notification);
                }
            }
        }
    }

    public static void addNotificationListener(int event, final OnHandleNotificationListener listener) {
        if (listener == null) {
            return;
        }
        CopyOnWriteArrayList<OnHandleNotificationListener> list = sListeners.get(event);
        if (list == null) {
            sListeners.putIfAbsent(event, new CopyOnWriteArrayList<OnHandleNotificationListener>());
            list = sListeners.get(event);
        }
        list.addIfAbsent(listener);
        final EventNotification current = sNotifications.get(event);
        if (current != null) {
            // As a sent one is: on the main thread, once the caller (a page still setting up its views) is done.
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onHandleNotification(current);
                }
            });
        }
    }

    public static void deleteNotificationListener(int event, OnHandleNotificationListener listener) {
        CopyOnWriteArrayList<OnHandleNotificationListener> list = sListeners.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Records the notification's status and delivers it to its listeners on the main thread. */
    public static void asynSendNotification(final EventNotification notification) {
        if (notification == null) {
            return;
        }
        if (notification.mStatus == EventNotificationStatus.New) {
            sNotifications.put(notification.mEvent, notification);
            if (sStore != null) {
                sStore.insertNotification(notification.mEvent, notification.mStatus.name());
            }
        } else {
            sNotifications.remove(notification.mEvent);
            if (sStore != null) {
                sStore.delNotification(notification.mEvent);
            }
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                CopyOnWriteArrayList<OnHandleNotificationListener> list = sListeners.get(notification.mEvent);
                if (list == null) {
                    return;
                }
                for (OnHandleNotificationListener listener : new ArrayList<>(list)) {
                    listener.onHandleNotification(notification);
                }
            }
        });
    }

    /** Forgets every status, in memory and in the store. */
    public static void deleteAllEvent() {
        sNotifications.clear();
        if (sStore != null) {
            sStore.clearNotification();
        }
    }

    public enum EventNotificationStatus {
        New,
        Null;

        /** The status of this name; Null for any other text. */
        public static EventNotificationStatus getStatus(String name) {
            for (EventNotificationStatus status : values()) {
                if (status.name().equals(name)) {
                    return status;
                }
            }
            return Null;
        }
    }

    public static class EventNotification {

        public int mEvent;

        public EventNotificationStatus mStatus;

        public Object mObject;

        public EventNotification(int event, EventNotificationStatus status) {
            this.mEvent = event;
            this.mStatus = status;
        }

        public EventNotification(int event, EventNotificationStatus status, Object object) {
            this.mEvent = event;
            this.mStatus = status;
            this.mObject = object;
        }
    }

    public interface OnHandleNotificationListener {
        void onHandleNotification(EventNotification notification);
    }

    /** Where the statuses are kept. */
    public interface NotificationInterface {

        void clearNotification();

        boolean delNotification(int eventId);

        List<EventNotification> getNotificationList();

        long insertNotification(int eventId, String eventText);
    }
}
