/*
 * Singleton that packs the user's phone number and name from PersonManager's cookie values into a
 * JSONObject for feedback.
 */
package com.galvevio.master.manager;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackManager {
    private static FeedbackManager sInstance = null;

    public static FeedbackManager getsInstance() {
        if (sInstance == null) {
            synchronized (FeedbackManager.class) {
                if (sInstance == null) {
                    sInstance = new FeedbackManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 收集额外信息
     * 用户名、手机号
     */
    public JSONObject getFeedbackAppExtInfo() throws Throwable {
        // A JSONException from put is printed and swallowed, so the object may come back holding
        // only the keys put before the failure.
        JSONObject object = new JSONObject();
        try {
            object.put("手机", PersonManager.getInstance().getCookiePhone());
            object.put("名字", PersonManager.getInstance().getCookieUsername());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
