package com.sybelio.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Delivers events, each an int id with an optional object, to the listeners registered for that id.
 * synSendEvent calls them at once on the sender's thread; asynSendEvent posts the delivery to the
 * main thread.
 */
public final class EventCenterManager {

    private static final ConcurrentHashMap<Integer, CopyOnWriteArrayList<OnHandleEventListener>> sListeners =
            new ConcurrentHashMap<>();

    private static Handler sMainHandler;

    private EventCenterManager() {
    }

    /**
     * Starts the event centre when the application starts: no receiver is registered yet, and the
     * delivery on the main thread is prepared (asynSendEvent prepares it too when it comes first).
     */
    public static synchronized void initEventCenterManager() {
        sListeners.clear();
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void addEventListener(int event, OnHandleEventListener listener) {
        if (listener == null) {
            return;
        }
        CopyOnWriteArrayList<OnHandleEventListener> list = sListeners.get(event);
        if (list == null) {
            sListeners.putIfAbsent(event, new CopyOnWriteArrayList<OnHandleEventListener>());
            list = sListeners.get(event);
        }
        list.addIfAbsent(listener);
    }

    public static void deleteEventListener(int event, OnHandleEventListener listener) {
        CopyOnWriteArrayList<OnHandleEventListener> list = sListeners.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    public static void synSendEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        CopyOnWriteArrayList<OnHandleEventListener> list = sListeners.get(message.mEvent);
        if (list == null) {
            return;
        }
        List<OnHandleEventListener> receivers = new ArrayList<>(list);
        for (OnHandleEventListener listener : receivers) {
            listener.onHandleEvent(message);
        }
    }

    public static void asynSendEvent(final EventMessage message) {
        synchronized (EventCenterManager.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synSendEvent(message);
            }
        });
    }

    /**
     * An event: its id and the object sent with it.
     */
    public static class EventMessage {

        public int mEvent;

        public Object mObject;

        public EventMessage(int event) {
            this.mEvent = event;
        }

        public EventMessage(int event, Object object) {
            this.mEvent = event;
            this.mObject = object;
        }
    }

    public interface OnHandleEventListener {
        void onHandleEvent(EventMessage message);
    }
}
