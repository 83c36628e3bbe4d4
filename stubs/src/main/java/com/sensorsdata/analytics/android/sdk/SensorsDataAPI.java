// Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataAPI (Sensors Analytics, the fork the
// app was built with, whose members the served SDK lacks). An analytics service is not rebuilt here:
// this one sends nothing anywhere. It keeps what the app sets (project, login id, super
// properties, the raw data hook) and builds each tracked event from them, writing it to the log
// when logging is on and uploading is allowed.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_VIEW_SCREEN
    }

    public enum DebugMode {
        DEBUG_OFF
    }

    private static SensorsDataAPI instance;

    private Context context;
    private String projectName;
    private String loginId;
    private boolean logEnabled;
    private boolean canUploadLog;
    private final JSONObject superProperties = new JSONObject();
    private RawDataAppendInterface rawDataAppendInterface;

    /** Creates the shared instance once; later calls return it unchanged. */
    public static synchronized SensorsDataAPI sharedInstance(Context context, String serverUrl, String appName,
            String projectName) {
        SensorsDataAPI api = sharedInstance();
        if (api.context == null && context != null) {
            api.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            api.projectName = projectName;
        }
        return api;
    }

    /** The shared instance; before the four-argument form has run it holds no server and no context. */
    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    public void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /** Whether the user has agreed that data may leave the device. */
    public void setmCanUploadLog(boolean canUploadLog) {
        this.canUploadLog = canUploadLog;
    }

    /** App start, end and screen events come from activity lifecycle hooks, which this stand-in does not install. */
    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
    }

    public void setRawDataAppendInterface(RawDataAppendInterface rawDataAppendInterface) {
        this.rawDataAppendInterface = rawDataAppendInterface;
    }

    public void login(String loginId) {
        if (loginId != null && loginId.trim().length() > 0) {
            this.loginId = loginId;
        }
    }

    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (superProperties) {
            merge(properties, superProperties);
        }
    }

    public void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public void track(String eventName, JSONObject properties) {
        if (eventName == null || context == null) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            JSONObject all = new JSONObject();
            synchronized (superProperties) {
                merge(superProperties, all);
            }
            if (properties != null) {
                merge(properties, all);
            }
            if (rawDataAppendInterface != null) {
                JSONObject raw = rawDataAppendInterface.appendSAData();
                if (raw != null) {
                    merge(raw, all);
                }
            }
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis());
            event.put("project", projectName);
            if (loginId != null) {
                event.put("distinct_id", loginId);
            }
            event.put("properties", all);
        } catch (JSONException e) {
            Log.w(TAG, "track " + eventName, e);
            return;
        }
        if (logEnabled && canUploadLog) {
            Log.i(TAG, event.toString());
        }
    }

    /** Lets the page's JavaScript report through the app; no bridge is set up here. */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean) {
    }

    public void showUpX5WebView(Object x5WebView) {
    }

    private static void merge(JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException e) {
                // a key from a JSONObject is never null
            }
        }
    }
}
