/*
 * Parses a raw JSON reply by hand into a code, a message and at most one Paper. It fills the
 * inherited code and message fields first, then reads the first element of the "data" array only
 * when isSuccess() reports success.
 */
package com.galvevio.master.service.net.base;

import android.text.TextUtils;

import com.galvevio.master.service.net.response.BaseJsonResponse;
import com.galvevio.master.service.net.response.Paper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data response
 */
public class ObjectResponse extends BaseJsonResponse {

    private Paper result;

    /**
     * Returns true for any non-empty valid JSON, even when the code marks failure or no paper was
     * parsed; in those cases result stays null. Empty text or invalid JSON returns false.
     */
    public boolean parse(String content) {
        boolean re = false;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject json = new JSONObject(content);
                code = json.optInt("code");
                message = json.optString("msg");
                if (isSuccess()) {
                    JSONArray objArray = json.optJSONArray("data");
                    if (objArray != null && objArray.length() > 0) {
                        Paper data = new Paper();
                        // Only index 0 is read and any further elements are ignored. If the
                        // paper's own parse fails, result is left unset.
                        if (data.parse(objArray.optJSONObject(0))) {
                            result = data;
                        }
                    }
                }
                re = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return re;
    }

    public Paper getResult() {
        return result;
    }
}
