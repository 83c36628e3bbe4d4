package com.sybelio.logger.upload;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns behaviour events into JSON records and hands them to the loggers at level special, where the
 * BehaviourLogger keeps them for its log file. Nothing is recorded until setUploadLogStatus(true),
 * which the app calls once the user has agreed to the privacy terms. Real-time events are flushed
 * at once.
 */
public final class LogHandlerManager {

    private static final String TAG = "behaviour";

    private static String sAppKey = "";

    private static String sUserId = "";

    private static volatile boolean sUploadLogStatus;

    private static final Map<String, Long> sPageStartTimes = new HashMap<>();

    private LogHandlerManager() {
    }

    public static void init(String appKey, String userId) {
        sAppKey = appKey;
        sUserId = userId;
    }

    public static void setUploadLogStatus(boolean status) {
        sUploadLogStatus = status;
    }

    public static void onEvent(String module, String op, Map<String, Object> params) {
        handleBaseLogData(buildRecord(module, op, params));
    }

    public static void onEventByInfo(String module, String op, Map<String, Object> params, String logType) {
        JSONObject record = buildRecord(module, op, params);
        put(record, "log_type", logType);
        handleBaseLogData(record);
    }

    public static void onEventRealTime(String module, String op, Map<String, Object> params) {
        handleBaseLogData(buildRecord(module, op, params));
        YrLogger.flush(new FlushInfo());
    }

    public static void onEventRealTimeByJs(String json) {
        try {
            handleBaseLogData(new JSONObject(json));
            YrLogger.flush(new FlushInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onEventByUserDefine(Map<String, Object> params, String eventName, String module, String op) {
        JSONObject record = buildRecord(module, op, params);
        put(record, "event_name", eventName);
        handleBaseLogData(record);
    }

    public static void onPageTimeStart(String module, String op, String pageName, Map<String, Object> params) {
        synchronized (sPageStartTimes) {
            sPageStartTimes.put(module + "|" + op + "|" + pageName, System.currentTimeMillis());
        }
        JSONObject record = buildRecord(module, op, params);
        put(record, "page", pageName);
        handleBaseLogData(record);
    }

    public static void onPageTimeEnd(String module, String op, String pageName) {
        Long start;
        synchronized (sPageStartTimes) {
            start = sPageStartTimes.remove(module + "|" + op + "|" + pageName);
        }
        JSONObject record = buildRecord(module, op, null);
        put(record, "page", pageName);
        if (start != null) {
            put(record, "duration", System.currentTimeMillis() - start);
        }
        handleBaseLogData(record);
    }

    /**
     * Stamps the record with the app key, the user and the time and hands it on, if recording is on.
     */
    public static void handleBaseLogData(JSONObject record) {
        if (!sUploadLogStatus || record == null) {
            return;
        }
        put(record, "app_key", sAppKey);
        if (!record.has("user_id")) {
            put(record, "user_id", sUserId);
        }
        put(record, "time", System.currentTimeMillis());
        YrLogger.write(LogLevel.special, TAG, record.toString());
    }

    private static JSONObject buildRecord(String module, String op, Map<String, ?> params) {
        JSONObject record = new JSONObject();
        put(record, "module", module);
        put(record, "op", op);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                put(record, entry.getKey(), entry.getValue());
            }
        }
        return record;
    }

    private static void put(JSONObject record, String key, Object value) {
        try {
            record.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
