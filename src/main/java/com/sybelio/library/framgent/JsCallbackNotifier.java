package com.sybelio.library.framgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native events a page asked to hear of (registerCallBackFunction): notifyCallBack hands an
 * event's result to the listener only when the page registered it, with the callback the page gave.
 */
public class JsCallbackNotifier {

    public interface OnJsCallBackListener {
        void onCallBack(String functionName, String callbackId, Object[] params);
    }

    private final Map<String, String> callbacks = new ConcurrentHashMap<>();

    public void register(String eventName, String callbackId) {
        if (eventName != null) {
            callbacks.put(eventName, callbackId == null ? eventName : callbackId);
        }
    }

    public void unregister(String eventName) {
        if (eventName != null) {
            callbacks.remove(eventName);
        }
    }

    public boolean isRegistered(String eventName) {
        return eventName != null && callbacks.containsKey(eventName);
    }

    /**
     * @return whether the page had registered the event
     */
    public boolean notifyCallBack(String eventName, Object[] params, OnJsCallBackListener listener) {
        String callbackId = eventName == null ? null : callbacks.get(eventName);
        if (callbackId == null || listener == null) {
            return false;
        }
        listener.onCallBack(eventName, callbackId, params);
        return true;
    }
}
