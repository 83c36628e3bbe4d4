/*
 * Sends statistics events to LogHandlerManager with a common set of fields: server type, an etc
 * string, level 6 under "_lv", and the user's ktwelve value. The ktwelve value is read from a
 * UserInfo JSON kept in shared preferences under a key built from the logged-in user id; if no
 * record parses or its ktwelve is empty, "UNKNOW" is sent. onEventInfo packs up to five strings
 * into slots s0 to s4 and passes the resulting JSON text as etc through handleEventInfo. onEvent
 * passes a caller string as etc directly; both paths build the same map.
 */
package com.sybelio.middle.student.dubbing.utils;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.middle.student.dubbing.core.bean.UserInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentStatisticsManager {


    /**
     * 每个统计最多只能有5个槽
     */
    private static final String serverTypeKey = "server_type";//服务类型
    private static final String etcKey = "etc";//其他
    private static final String ktwelveKey = "ktwelve";
    private static final String infoKey = "info";
    /**
     * Every event built in this class stores levelSix (6) under this key.
     */
    private static final String levelKey = "_lv";
    private static final String errCodeKey = "err_code";

    public static final String systemType = "system";
    public static final String crosswalkType = "crosswalk";
    public static final String opLoadWebviewType = "op_load_webview";

    private static final int levelZero = 0;
    private static final int levelOne = 1;
    private static final int levelTwo = 2;
    private static final int levelThree = 3;
    private static final int levelFour = 4;
    private static final int levelFive = 5;
    private static final int levelSix = 6;
    private static final int levelSeven = 7;

    public static final String dubbingType = "dubbing";

    public static final String downloadType = "download";
    public static final String listType = "list";
    public static final String previewType = "preview";
    public static final String answerType = "answer";
    public static final String resultSubmitType = "result_submit";
    public static final String resultViewType = "result_view";

    /**
     * onEventInfo fills these slots in order, so varargs position i lands in slotKeys[i].
     */
    public static final String[] slotKeys = new String[]{
            "s0","s1","s2","s3","s4"
    };

    /**
     * Two-step lookup: login_user_id (default "") forms the key user_info_<id>, and the JSON
     * stored there is parsed with Gson. Callers treat a null result as unknown.
     */
    private static UserInfo getUserInfo() {
        String userInfoKey = "user_info_" + SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        String userInfoJson = SharedPreferencesManager.getString("shared_preferences_set", userInfoKey, "");
        return GsonUtils.getGsson().fromJson(userInfoJson, UserInfo.class);
    }

    /**
     * Builds the same fields as onEvent(pageId, eventId, info); here info is the slot JSON text
     * produced by onEventInfo.
     */
    public static void handleEventInfo(String pageId, String eventId, String info) {
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(serverTypeKey, judgeType());
        eventInfo.put(etcKey, info);
        eventInfo.put(levelKey, levelSix);
        UserInfo userInfo = getUserInfo();
        // Falls back to "UNKNOW" when no user record parses or its ktwelve is empty, so the
        // ktwelve key is always present.
        if (userInfo != null && !Utils.isStringEmpty(userInfo.getKtwelve())) {
            eventInfo.put(ktwelveKey, userInfo.getKtwelve());
        } else {
            eventInfo.put(ktwelveKey, "UNKNOW");
        }
        LogHandlerManager.onEvent(pageId,eventId, eventInfo);
    }

    /**
     * Delegates with an empty etc string.
     */
    public static void onEvent(String pageId, String eventId) {
        onEvent(pageId, eventId, "");
    }


    /**
     * Example: info = {"a", null} gives {"s0":"a","s1":"","s2":"","s3":"","s4":""}. Arguments
     * beyond the fifth are dropped by the index < slotSize bound.
     */
    public static void onEventInfo(String pageId, String eventId,String... info) {
        JSONObject jsonObject = new JSONObject();
        try {
            int size = info.length;
            int slotSize = slotKeys.length;
            for(int index = 0;index < size && index < slotSize;++index) {
                jsonObject.put(slotKeys[index],Utils.isStringEmpty(info[index]) ? "" : info[index]);
            }
            // Pads the remaining slots with "" so all five keys are always present; when five or
            // more values are given, this loop does not run.
            for(int index = size;index < slotSize;++index) {
                jsonObject.put(slotKeys[index],"");
            }
            StudentStatisticsManager.handleEventInfo(pageId,eventId,jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(String pageId, String eventId, String info) {
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(serverTypeKey, judgeType());
        eventInfo.put(etcKey, info);
        eventInfo.put(levelKey, levelSix);
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && !Utils.isStringEmpty(userInfo.getKtwelve())) {
            eventInfo.put(ktwelveKey, userInfo.getKtwelve());
        } else {
            eventInfo.put(ktwelveKey, "UNKNOW");
        }
        LogHandlerManager.onEvent(pageId, eventId, eventInfo);
    }

    /**
     * Always returns "prod"; both send paths store it under server_type.
     */
    public static String judgeType() {
        String k12 = "prod";
        return k12;
    }


}
