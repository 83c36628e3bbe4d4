/*
 * Parses a response string by hand into a status code, a message and, on success, one Paper built
 * from the data object.
 */
package com.galvevio.master.service.net.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponse extends BaseJsonResponse {
    private Paper data;

    /**
     * Returns true whenever the text is valid JSON, whatever its code; it returns false for empty
     * text or malformed JSON. data stays null unless the code is 0, the data key holds an object
     * and Paper.parse accepts it.
     */
    public boolean parse(String json) {
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jObj = new JSONObject(json);
                // optInt gives 0 when code is missing, so a body with no code is treated as a
                // success.
                this.code = jObj.optInt("code");
                this.message = jObj.optString("msg");
                if (isSuccess()) {
                    JSONObject dataObj = jObj.optJSONObject("data");
                    if (dataObj != null) {
                        Paper paper = new Paper();
                        if (paper.parse(dataObj)) {
                            data = paper;
                        }
                    }
                }
                ret = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public Paper getData() {
        return data;
    }
}
