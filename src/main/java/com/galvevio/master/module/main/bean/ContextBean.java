/*
 * Holds one Activity reference for the whole process: getInstance creates the single ContextBean
 * on its first call, and getActivity returns whatever setActivity last stored, or null before any
 * call.
 */
package com.galvevio.master.module.main.bean;

import android.app.Activity;

public class ContextBean {
    private static ContextBean instance;

    private Activity activity;

    public static ContextBean getInstance() {
        if (null == instance) {
            instance = new ContextBean();
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
