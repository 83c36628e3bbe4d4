/*
 * Builds parameter maps for analytics events and passes them to LogHandlerManager. Most methods
 * add server_type from ToolUtil.judgeType() and a ktwelve value from the current TeacherInfo,
 * falling back to "UNKNOW" when there is no teacher or the field is empty. Several also add an _lv
 * level: 6 for ordinary and real-time events and 3 for the error variant. Each entry point picks a
 * different LogHandlerManager method: plain events, timed page start/end, info events tagged with
 * a fixed source name, real-time events, JSON events from H5 pages, and user-defined events. All
 * methods are static and keep no state of their own; each call reads the current teacher afresh.
 */
package com.sybelio.library.teacher_base_library.manager;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherStatisticsManager {

    private static final String INFO = "info";
    private static final String SERVER_TYPE = "server_type";
    private static final String KTWELVE = "ktwelve";
    // 错误码
    private static final String ERR_CODE = "err_code";
    // 附加信息
    private static final String ETC = "etc";
    // 日志级别
    private static final String LV = "_lv";

    /**
     * As _lv values, VALUE_6 marks ordinary events and VALUE_3 marks the error variant of onEvent.
     */
    private static final int VALUE_0 = 0;
    private static final int VALUE_1 = 1;
    private static final int VALUE_2 = 2;
    private static final int VALUE_3 = 3;
    private static final int VALUE_4 = 4;
    private static final int VALUE_5 = 5;
    private static final int VALUE_6 = 6;
    private static final int VALUE_7 = 7;

    /**
     * Passed as the last two arguments of LogHandlerManager.onEventByUserDefine.
     */
    public static final String SPLASH_SCREEN = "splash_screen";
    public static final String UPLOAD_DATA_FAILED = "upload_data_failed";

    /**
     * onEventInfo fills these keys by position from its varargs, so at most five segments are
     * sent.
     */
    public static final String[] SEGMENT_KEYS = new String[]{"s0", "s1", "s2", "s3", "s4"};


    /**
     * 上报统计日志
     *
     * @param eventId
     * @param eventLabel
     */
    public static void onEvent(String eventId, String eventLabel) {
        // Delegates with an empty etc, so the etc key is always present in the map.
        onEvent(eventId, eventLabel, "");
    }

    /**
     * 上报统计日志
     *
     * @param eventId
     * @param eventLabel
     * @param etc
     */
    public static void onEvent(String eventId, String eventLabel, String etc) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put(SERVER_TYPE, ToolUtil.judgeType());
        param.put(ETC, etc);
        param.put(LV, VALUE_6);
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.ktwelve)) {
            param.put(KTWELVE, teacherInfo.ktwelve);
        } else {
            // Used when there is no teacher info or its ktwelve is empty.
            param.put(KTWELVE, "UNKNOW");
        }
        LogHandlerManager.onEvent(eventId, eventLabel, param);
    }

    /**
     * 上报统计日志(错误日志)
     *
     * @param eventId
     * @param eventLabel
     * @param etc
     */
    public static void onEvent(String eventId, String eventLabel, int errCode, String etc) {
        // Same fields as the ordinary onEvent plus err_code, with _lv set to 3 instead of 6.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put(SERVER_TYPE, ToolUtil.judgeType());
        param.put(ERR_CODE, errCode);
        param.put(ETC, etc);
        param.put(LV, VALUE_3);
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.ktwelve)) {
            param.put(KTWELVE, teacherInfo.ktwelve);
        } else {
            param.put(KTWELVE, "UNKNOW");
        }
        LogHandlerManager.onEvent(eventId, eventLabel, param);
    }

    /**
     * 按s0~s4字段上报日志
     *
     * @param eventId
     * @param eventLabel
     * @param keyAndValues 依次对应s0,s1,s2...的值
     */
    public static void onEventInfo(String eventId, String eventLabel, String... keyAndValues) {
        JSONObject jsonObject = new JSONObject();
        try {
            int valueLength = keyAndValues.length;
            int keyLength = SEGMENT_KEYS.length;
            // Values beyond the fifth are ignored, and null or empty values become "". Example:
            // ("a", null) gives s0 "a" and s1 "", and the next loop fills s2 to s4 with "".
            for (int i = 0; i < valueLength && i < keyLength; i++) {
                jsonObject.put(SEGMENT_KEYS[i], Utils.isStringEmpty(keyAndValues[i]) ? "" : keyAndValues[i]);
            }
            // With zero values all five keys get ""; with five or more values this loop does not
            // run.
            for (int i = valueLength; i < keyLength; i++) {
                jsonObject.put(SEGMENT_KEYS[i], "");
            }

            Map<String, Object> param = new HashMap<String, Object>();
            param.put(SERVER_TYPE, ToolUtil.judgeType());
            // etc carries the JSONObject itself here, not its string form as in onEvent.
            param.put(ETC, jsonObject);
            param.put(LV, VALUE_6);
            TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
            if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.ktwelve)) {
                param.put(KTWELVE, teacherInfo.ktwelve);
            } else {
                param.put(KTWELVE, "UNKNOW");
            }
            LogHandlerManager.onEvent(eventId, eventLabel, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * onEventTimeEnd passes the same three identifiers to LogHandlerManager.onPageTimeEnd, without
     * the extra parameters built here.
     */
    public static void onEventTimeStart(String eventId, String eventLabel, String activityName) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put(SERVER_TYPE, ToolUtil.judgeType());
        param.put(LV, VALUE_6);
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.ktwelve)) {
            param.put(KTWELVE, teacherInfo.ktwelve);
        } else {
            param.put(KTWELVE, "UNKNOW");
        }
        LogHandlerManager.onPageTimeStart(eventId, eventLabel, activityName, param);
    }

    public static void onEventTimeEnd(String eventId, String eventLabel, String activityName) {
        LogHandlerManager.onPageTimeEnd(eventId, eventLabel, activityName);
    }

    public static void onEventByInfo(String eventId, String eventLabel, String info) {
        // No _lv or etc entry; the event is tagged with the fixed source "app_example_android".
        Map<String, Object> param = new HashMap<String, Object>();
        param.put(INFO, info);
        param.put(SERVER_TYPE, ToolUtil.judgeType());
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.ktwelve)) {
            param.put(KTWELVE, teacherInfo.ktwelve);
        } else {
            param.put(KTWELVE, "UNKNOW");
        }
        LogHandlerManager.onEventByInfo(eventId, eventLabel, param, "app_example_android");
    }

    public static void onEventByInfo(String eventId, String eventLabel, String info, Map<String, Object> param) {
        // Copies the caller's map so it is not modified. The info and server_type entries put
        // afterwards override same-named keys from param. No ktwelve is added. A null or empty
        // param yields a map with just info and server_type.
        Map<String, Object> newHaspMap = new HashMap<String, Object>();
        if (param != null && param.size() > 0) {
            Iterator<Map.Entry<String, Object>> iter = param.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Object> entry = iter.next();
                newHaspMap.put(entry.getKey(), entry.getValue());
            }
        }
        newHaspMap.put(INFO, info);
        newHaspMap.put(SERVER_TYPE, ToolUtil.judgeType());
        LogHandlerManager.onEventByInfo(eventId, eventLabel, newHaspMap, "app_example_android");
    }

    /**
     * 按照实时行为上报
     *
     * @param eventId    事件ID
     * @param eventLabel 事件页面名称
     * @param etc        附加字段
     */
    public static void onEventRealTime(String eventId, String eventLabel, String etc) {
        // Same fields as onEvent with etc, but sent through onEventRealTime.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put(SERVER_TYPE, ToolUtil.judgeType());
        param.put(ETC, etc);
        param.put(LV, VALUE_6);
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.ktwelve)) {
            param.put(KTWELVE, teacherInfo.ktwelve);
        } else {
            param.put(KTWELVE, "UNKNOW");
        }
        LogHandlerManager.onEventRealTime(eventId, eventLabel, param);
    }

    /**
     * 实时行为上报，上报H5页面事件
     *
     * @param etc
     */
    public static void onEventRealTimeByJs(String etc) {
        try {
            // etc must be a JSON object string; if parsing or any later step throws, nothing is
            // sent. The ktwelve put below overwrites any ktwelve supplied by the page.
            JSONObject etcJsonObject = new JSONObject(etc);
            TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
            if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.ktwelve)) {
                etcJsonObject.put(KTWELVE, teacherInfo.ktwelve);
            } else {
                etcJsonObject.put(KTWELVE, "UNKNOW");
            }
            LogHandlerManager.onEventRealTimeByJs(etcJsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户自定义事件上报
     *
     * @param slotId    位置
     * @param aid       广告ID
     * @param acode     acode
     * @param eventName 各个埋点
     */
    public static void onEventUserDefine(String slotId, String aid, String acode, String eventName) {
        // Uses an "env" key rather than server_type, adds no ktwelve or _lv, and always sends
        // index "0".
        Map<String, Object> param = new HashMap<String, Object>();

        param.put("env", ToolUtil.judgeType());
        param.put("slotId", slotId);
        param.put("aid", aid);
        param.put("acode", acode);
        param.put("index", "0");

        LogHandlerManager.onEventByUserDefine(param, eventName, SPLASH_SCREEN, UPLOAD_DATA_FAILED);
    }
}
