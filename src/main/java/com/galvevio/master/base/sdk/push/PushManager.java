package com.galvevio.master.base.sdk.push;

import android.content.Context;

/**
 * The scanning app's (teacher/visible) push registration: its Application gives the context, then
 * the push key (AppConstants.pushKey). The push SDK it registered with is not named anywhere in the
 * tree; it keeps the context and the key.
 */
public class PushManager {
    private static PushManager instance;
    private Context context;
    private String key;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setKey(String key) {
        this.key = key;
    }
}
