package com.sybelio.library.jpush;

import android.app.Application;
import android.content.Context;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.Arrays;

/**
 * The user's registration with the push service: the alias (the user's id) and tags pushes are
 * aimed at. The push service answers each registration later (onRegisterResult, onTagResult), and
 * the callback hears the answer.
 */
public class JPushManager {

    public interface JPushManagerCallBack {
        void registerJPushTagResult(boolean success);

        void registerJPushResult(boolean success);
    }

    private static final String PREFS = "shared_preferences_set";
    private static final JPushManager INSTANCE = new JPushManager();

    private static Context appContext;

    private String alias;
    private String[] tags;
    private JPushManagerCallBack callBack;

    public static void initJpush(Application application) {
        appContext = application.getApplicationContext();
    }

    public static JPushManager getInstance() {
        return INSTANCE;
    }

    public void setJPushManagerCallBack(JPushManagerCallBack callBack) {
        this.callBack = callBack;
    }

    /** The tags registered with the next registerJPush. */
    public void setTagInfo(String[] tags) {
        this.tags = tags;
    }

    /**
     * Registers the alias (and the tags set before) for this device.
     */
    public void registerJPush(String alias) {
        this.alias = alias;
        SharedPreferencesManager.putString(PREFS, "jpush_alias", alias == null ? "" : alias);
        SharedPreferencesManager.putString(PREFS, "jpush_tags", tags == null ? "" : Arrays.toString(tags));
        YrLogger.i("JPushManager", "register alias " + alias + " tags " + Arrays.toString(tags));
    }

    /** The push service's answer to the alias registration. */
    public void onRegisterResult(boolean success) {
        if (callBack != null) {
            callBack.registerJPushResult(success);
        }
    }

    /** The push service's answer to the tag registration. */
    public void onTagResult(boolean success) {
        if (callBack != null) {
            callBack.registerJPushTagResult(success);
        }
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Drops the user's registration (logout): no alias, no tags, no callback.
     */
    public void release() {
        alias = null;
        tags = null;
        callBack = null;
        SharedPreferencesManager.remove(PREFS, "jpush_alias");
        SharedPreferencesManager.remove(PREFS, "jpush_tags");
    }
}
