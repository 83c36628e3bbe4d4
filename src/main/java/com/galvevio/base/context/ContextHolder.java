/*
 * Keeps one application-wide Context in a lazily created singleton; setContext must be called
 * before getContext, which returns null until then.
 */
package com.galvevio.base.context;

import android.content.Context;

/**
 * 全局使用的context
 */

public class ContextHolder {

    private Context context;

    private static ContextHolder instance;

    private ContextHolder() { }

    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
