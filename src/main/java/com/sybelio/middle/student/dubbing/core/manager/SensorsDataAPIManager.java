package com.sybelio.middle.student.dubbing.core.manager;

import android.os.SystemClock;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dubbing pages' analytics: a push message opened, and how long each page stayed in front
 * (started on resume, reported on pause).
 */
public class SensorsDataAPIManager {

    private static final SensorsDataAPIManager INSTANCE = new SensorsDataAPIManager();

    private long pageStart;

    public static SensorsDataAPIManager getInstance() {
        return INSTANCE;
    }

    public void messageItemClick(String source, String title, String rawData) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("source", source);
            properties.put("message_title", title);
            properties.put("raw_data", rawData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("messageItemClick", properties);
    }

    public void reportPaperDuration_Start() {
        pageStart = SystemClock.elapsedRealtime();
    }

    /**
     * Reports the time since the last start for the page (class name, title, url); nothing when
     * no start was recorded.
     */
    public void reportPaperDuration_End(String page, String title, String url) {
        if (pageStart == 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - pageStart;
        pageStart = 0;
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", page);
            properties.put("page_title", title);
            properties.put("page_url", url);
            properties.put("event_duration", duration / 1000.0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("pageDuration", properties);
    }
}
