/*
 * Reads the data field out of a JSON response, parses that value with Gson into a
 * KnowledgePointChildBean and records success or failure in the inherited error code.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.KnowledgePointChildBean;
import com.sybelio.utils.GsonUtils;

import org.json.JSONObject;

/**
 * 知识点返回值
 */

public class KnowledgePointApiResponseData extends YQZYApiResponseData {

    private KnowledgePointChildBean knowledgePointChildBean;

    /**
     * There is no up-front string check, so null or malformed input fails in the JSONObject
     * constructor and is caught. The method returns an instance, never null, in every path the
     * catch covers. org.json's getString throws when data is absent, so that case also ends in
     * 2002. Error code 0 is set only when Gson yields a non-null bean.
     */
    public static KnowledgePointApiResponseData parseRawData(String data) {
        KnowledgePointApiResponseData responseData = new KnowledgePointApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(data);
            String source = jsonObject.getString("data");
            if (source != null) {
                KnowledgePointChildBean knowledgePointChildBean = gson.fromJson(source, KnowledgePointChildBean.class);
                if (knowledgePointChildBean != null) {
                    responseData.setKnowledgePointChildBean(knowledgePointChildBean);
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

    public KnowledgePointChildBean getKnowledgePointChildBean() {
        return knowledgePointChildBean;
    }

    public void setKnowledgePointChildBean(KnowledgePointChildBean knowledgePointChildBean) {
        this.knowledgePointChildBean = knowledgePointChildBean;
    }
}
