package com.sybelio.library.jpush;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands what the push service delivers (a notice shown, a notice opened, a custom message) to the
 * listeners the app adds.
 */
public class JpushDispatchManager {

    public interface OnJpushDispatchLintener {
        void onOpenNotice(Context context, String extrasMsg);

        void onReceiveMessage(Context context, Bundle bundle);

        void onReceiveNotice(Context context, String msgContent);
    }

    private static final JpushDispatchManager INSTANCE = new JpushDispatchManager();

    private final CopyOnWriteArrayList<OnJpushDispatchLintener> listeners = new CopyOnWriteArrayList<>();

    public static JpushDispatchManager getInstance() {
        return INSTANCE;
    }

    public void addJpushDispatcLintener(OnJpushDispatchLintener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeJpushDispatcLintener(OnJpushDispatchLintener listener) {
        listeners.remove(listener);
    }

    public void dispatchOpenNotice(Context context, String extrasMsg) {
        for (OnJpushDispatchLintener listener : listeners) {
            listener.onOpenNotice(context, extrasMsg);
        }
    }

    public void dispatchReceiveMessage(Context context, Bundle bundle) {
        for (OnJpushDispatchLintener listener : listeners) {
            listener.onReceiveMessage(context, bundle);
        }
    }

    public void dispatchReceiveNotice(Context context, String msgContent) {
        for (OnJpushDispatchLintener listener : listeners) {
            listener.onReceiveNotice(context, msgContent);
        }
    }
}
