/*
 * Turns server response codes into show or hide popup signals for one registered listener. Callers
 * report each response through setReponseCallBackCode: code "999" parses the popup JSON and asks
 * the listener to show its message and link, while "success" asks it to hide. A "success" is
 * reported only when the previous code differed, and that previous code lives in a static field,
 * so the order of calls decides what the listener hears. Signals that arrive while no listener is
 * registered are dropped.
 */
package com.sybelio.library.teacher_base_library.manager;

import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonServerResponseManager {
    private static final String POPUP_CODE = "999";
    private static final String SUCCESS_STATUS = "success";
    private static CommonServerResponseManager instance;
    /**
     * Last code seen by setReponseCallBackCode. It is static and starts as null.
     */
    private static String lastResponseCode;
    private ResponseServerListener listener;

    /**
     * 单例创建。
     */
    public static synchronized CommonServerResponseManager getInstance() {
        if (instance == null) {
            instance = new CommonServerResponseManager();
        }
        return instance;
    }

    public synchronized void destoryResponseLinstener() {
        this.listener = null;
    }

    public synchronized void registerResponseListener(ResponseServerListener linstener) {
        this.listener = linstener;
    }

    public void setReponseCallBackCode(String code, String popup) {
        if (Utils.isStringEmpty(code) || !Utils.isStringEquals(code, POPUP_CODE)) {
            // Example: "999", "404", "success" still hides the popup, because the last code is
            // "404". With "999", "success", "success", only the first "success" hides it, since
            // the second sees "success" as the last code. Any code other than "999" or "success"
            // only updates the last code.
            if (!Utils.isStringEmpty(code) && !Utils.isStringEquals(code, lastResponseCode) && Utils.isStringEquals(code, SUCCESS_STATUS)) {
                if (listener != null) {
                    listener.onResponseCallBackInfo(false, "", "");
                }
            }
        } else {
            //等于这个999 就有弹窗
            lastResponseCode = POPUP_CODE;
            // An empty popup returns before the final assignment, but the code has already been
            // recorded as "999" just above.
            if (Utils.isStringEmpty(popup)) {
                return;
            }
            JSONObject object = null;
            try {
                object = new JSONObject(popup);
                // optString gives "" for a missing key, so a popup without "message" or "linkUrl"
                // still reaches the listener with empty text.
                String content = object.optString("message");
                String linkUrl = object.optString("linkUrl");
                if (listener != null) {
                    listener.onResponseCallBackInfo(true, content, linkUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This runs after both branches, including a failed JSON parse, so a malformed popup still
        // counts as "999" for the next call.
        lastResponseCode = code;
    }

    public interface ResponseServerListener {
        /**
         * 展示弹窗
         *
         * @param isShowPopup 是否展示弹窗
         * @param content     弹窗的内容
         * @param linkUrl     跳转地址
         */
        void onResponseCallBackInfo(boolean isShowPopup, String content, String linkUrl);
    }
}
