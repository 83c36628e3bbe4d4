/*
 * Parses the red-dot count reply by checking that the body is a JSON object and then mapping it
 * onto RedDotItem with Gson. Unlike the result-checking parsers, it treats any well-formed object
 * as success.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.RedDotItem;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 消息红点数
 *
 */
public class NewMessageNumResponseData extends YQZYApiResponseData {
    private RedDotItem redDotItem;

    public static NewMessageNumResponseData parseRawData(String response) {
        // Input that Utils.isStrValid rejects returns null rather than an error-coded object.
        if (!Utils.isStrValid(response)) {

            return null;

        }
        NewMessageNumResponseData newMessageNumResponseData = new NewMessageNumResponseData();
        try {
            // Building a JSONObject first makes a body that is not a JSON object fail before Gson
            // runs.
            JSONObject jsonObject = new JSONObject(response);
            RedDotItem redDotItem =
                    GsonUtils.getGsson().fromJson(jsonObject.toString(), RedDotItem.class);
            newMessageNumResponseData.setRedDotItem(redDotItem);
            // No result field is checked, so every parsable object gets error code 0.
            newMessageNumResponseData.setErrorCode(0);
        } catch (Exception e) {
            // Failures are not logged here; they only set 2002.
            newMessageNumResponseData.setErrorCode(2002);
        }
        return newMessageNumResponseData;
    }

    public RedDotItem getRedDotItem() {
        return redDotItem;
    }

    public void setRedDotItem(RedDotItem redDotItem) {
        this.redDotItem = redDotItem;
    }


}
