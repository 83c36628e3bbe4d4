/*
 * Parses the DECODE_AMBUSH response by deserializing its "data" field into an AmbushCodeBean with
 * Gson. BaseParserFactory calls parseRawData by reflection on the success path.
 */
package com.sybelio.library.teacher_base_library.api;

import com.google.gson.Gson;
import com.sybelio.library.teacher_base_library.bean.AmbushCodeBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class DecodeAmbushApiResponseData extends BaseApiResponseData {

    private AmbushCodeBean bean;

    public static DecodeAmbushApiResponseData parseRawData(String data) {
        // Empty input returns null, which makes BaseApiDataParser fall back to parseBody.
        if (!Utils.isStrValid(data)) {
            return null;
        }
        DecodeAmbushApiResponseData responseData = new DecodeAmbushApiResponseData();
        try {
            Gson gsson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(data);
            String result = jsonObject.getString("result");
            if (Utils.isStringEquals(result, "success")) {
                // getString throws JSONException when "data" is missing, so that case ends in the
                // catch with error code 2002.
                String resData = jsonObject.getString("data");
                if (resData != null) {
                    responseData.bean = gsson.fromJson(resData, AmbushCodeBean.class);
                    // 0 marks a successful parse; the failure paths set 2002 instead.
                    responseData.setErrorCode(0);
                } else {
                    responseData.setErrorCode(2002);
                }
            } else {
                responseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public AmbushCodeBean getBean() {
        return bean;
    }

    public void setBean(AmbushCodeBean bean) {
        this.bean = bean;
    }

}
