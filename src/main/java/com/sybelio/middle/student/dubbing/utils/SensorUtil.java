/*
 * Builds small JSON payloads for dubbing-screen analytics events and hands each one, with an
 * event-name constant, to onEventTrack. onEventTrack wraps the name and payload in a
 * PostMethodParams and dispatches it through the service looked up under "sensor_module", so every
 * helper here shares that one sending path. Optional ActivityID values are added only when
 * non-empty. Exceptions raised while building or sending are printed and swallowed, so tracking
 * calls never throw back to the caller.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.text.TextUtils;

import com.sybelio.service.PostMethodParams;
import com.sybelio.service.ServiceCenterManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorUtil {


    //页面加载次数
    private static final String pageLoadEvent = "onlineEn_Dubbing_pageLoad";
    //配音过程
    private static final String dubbingProcessEvent = "onlineEn_Dubbing_dubbingProcess";
    //点击功能次数
    private static final String clickFunctionEvent = "onlineEn_Dubbing_ClickFunction";
    //异常错误处理次数
    private static final String expectionEvent = "onlineEn_Dubbing_Expection";
    //技术问题次数
    private static final String technologyEvent = "onlineEn_Dubbing_Technology";


    /**
     * 会员权益入口被点击
     */
    public static final String rightsEntryClickEvent = "onlinePay_rightsEntry_clk";

    /**
     * 结果页按钮点击
     */
    public static final String answerResultButtonClickEvent = "activity_Dub_answerresul_buttonClick";

    /**
     * Event name used only by onlineEn_Dubbing_dubbingSubmit in this class; its payload key is
     * dubbingSubmitResult.
     */
    public static final String dubbingSubmitEvent = "onlineEn_Dubbing_dubbingSubmit";


    /**
     * Sends answerResultButtonClickEvent with a single buttonName key. Only JSONException is
     * caught here; exceptions raised while sending are already caught inside onEventTrack.
     */
    public static void activity_Dub_answerresul_buttonClick(String name) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("buttonName", name);
            onEventTrack(answerResultButtonClickEvent, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The event name becomes the method-params name and the payload its single argument. Any
     * exception while building or dispatching, including a NullPointerException if getService
     * returns null, is printed and dropped.
     */
    public static void onEventTrack(String eventTrack, JSONObject args) {
        try {
            // params is sized for exactly one argument, and the next line puts the JSON object in
            // slot 0.
            PostMethodParams postMethodParams = new PostMethodParams(eventTrack, new Object[1]);
            postMethodParams.params[0] = args;
            ServiceCenterManager.getService("sensor_module").revokeMethod(postMethodParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.onlineEn_Dubbing_ClickFunction  点击功能按钮
     */
    public static void onlineEn_Dubbing_ClickFunction(String fucitonName, String ActivityID) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("fucitonName", fucitonName);
            // TextUtils.isEmpty is true for both null and "", so the key is left out rather than
            // sent blank; e.g. ActivityID "" sends only {"fucitonName": ...}.
            if (!TextUtils.isEmpty(ActivityID)) {
                obj.put("ActivityID", ActivityID);
            }
            onEventTrack(clickFunctionEvent, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.onlineEn_Dubbing_ClickFunction  点击功能按钮
     */
    public static void onlineEn_Dubbing_ClickFunction(String fucitonName, String rel, String ActivityID) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("fucitonName", fucitonName);
            // rel is put unconditionally; with org.json a null value removes the key instead of
            // storing null.
            obj.put("rel", rel);
            if (!TextUtils.isEmpty(ActivityID)) {
                obj.put("ActivityID", ActivityID);
            }
            onEventTrack(clickFunctionEvent, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 2.onlineEn_Dubbing_Expection  异常处理
     */
    public static void onlineEn_Dubbing_Expection(String buttonName, String ActivityID) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("buttonName", buttonName);
            if (!TextUtils.isEmpty(ActivityID)) {
                obj.put("ActivityID", ActivityID);
            }
            onEventTrack(expectionEvent, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 3.onlineEn_Dubbing_Technology  技术问题
     */
    public static void onlineEn_Dubbing_Technology(String DubbingErrorType) {
        try {
            JSONObject obj = new JSONObject();
            // The payload key is the lower-camel "dubbingErrorType", whatever the parameter is
            // called.
            obj.put("dubbingErrorType", DubbingErrorType);
            onEventTrack(technologyEvent, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 4.onlineEn_Dubbing_dubbingProcess 配音过程
     */
    public static void onlineEn_Dubbing_dubbingProcess(String buttonName, String rel, String ActivityID) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("buttonName", buttonName);
            obj.put("rel", rel);
            if (!TextUtils.isEmpty(ActivityID)) {
                obj.put("ActivityID", ActivityID);
            }
            onEventTrack(dubbingProcessEvent, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only JSONException is caught, matching the other helpers that go through onEventTrack.
     */
    public static void onlineEn_Dubbing_dubbingSubmit(String stateName) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("dubbingSubmitResult", stateName);
            onEventTrack(dubbingSubmitEvent, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 5.onlineEn_Dubbing_pageLoad 页面加载次数
     */
    public static void onlineEn_Dubbing_pageLoad(String pageType, String ActivityID) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("pageType", pageType);
            if (!TextUtils.isEmpty(ActivityID)) {
                obj.put("ActivityID", ActivityID);
            }
            onEventTrack(pageLoadEvent, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 6.onlineEn_Dubbing_pageLoad 页面加载次数--学生版
     */
    public static void onlineEn_Dubbing_pageLoad_stu(String pageType, String ActivityID) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("pageType", pageType);
            if (!TextUtils.isEmpty(ActivityID)) {
                obj.put("ActivityID", ActivityID);
            }
            // Sends the same pageLoadEvent with the same keys as onlineEn_Dubbing_pageLoad, so the
            // two calls produce identical events.
            onEventTrack(pageLoadEvent, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys mix snake_case and camelCase: rights_type, functionName and guide_type; the fuctionName
     * argument is written under functionName.
     */
    public static void onlinePay_rightsEntry_clk(String rightsType, String fuctionName, String guide_type) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("rights_type", rightsType);
            obj.put("functionName", fuctionName);
            obj.put("guide_type", guide_type);
            onEventTrack(rightsEntryClickEvent, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
