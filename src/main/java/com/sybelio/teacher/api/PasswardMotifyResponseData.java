/*
 * Parses the reply to a password change or reset by reading only its session_key member. Any body
 * that parses as a JSON object counts as success, and no result field is checked.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 修改密码及忘记密码
 * 
 */
public class PasswardMotifyResponseData extends YQZYApiResponseData {

    private String sessionKey;

    public static PasswardMotifyResponseData parseRawData(String response) {
        if (!Utils.isStrValid(response)) {

            return null;

        }
        PasswardMotifyResponseData passwardMotifyResponseData = new PasswardMotifyResponseData();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string when session_key is absent, so the error code is
            // still 0 but the key is empty.
            passwardMotifyResponseData.setSessionKey(jsonObject.optString("session_key"));
            passwardMotifyResponseData.setErrorCode(0);
        } catch (Exception e) {
            // Non-JSON text or a non-object body leaves sessionKey null and sets 2002.
            passwardMotifyResponseData.setErrorCode(2002);
        }
        return passwardMotifyResponseData;

    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

}
