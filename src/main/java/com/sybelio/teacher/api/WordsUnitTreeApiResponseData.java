/*
 * Parses a words unit tree reply in two steps: org.json pulls the "data" value out as a string,
 * and Gson maps that string onto KnowledgePointChildBean. The bean is stored with error code 0. A
 * null bean, or any exception while reading the JSON or the key, gives 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.KnowledgePointChildBean;
import com.sybelio.utils.GsonUtils;

import org.json.JSONObject;

public class WordsUnitTreeApiResponseData extends YQZYApiResponseData{

    private KnowledgePointChildBean knowledgePointChildBean;

    /**
     * Unlike the sibling parsers, blank input is not screened here; empty or non-JSON text throws
     * in JSONObject and yields a response with 2002 rather than null.
     */
    public static WordsUnitTreeApiResponseData parseRawData(String rawData){
        WordsUnitTreeApiResponseData response = new WordsUnitTreeApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsObj = new JSONObject(rawData);
            // getString throws when "data" is missing, sending control to the catch. A nested
            // object is coerced to its JSON text, which Gson then reads.
            String dataStr = jsObj.getString("data");
            if(dataStr!=null){
                KnowledgePointChildBean bean = gson.fromJson(dataStr,KnowledgePointChildBean.class);
                if(bean!=null){
                    response.setKnowledgePointChildBean(bean);
                    response.setErrorCode(0);
                }else{
                    response.setErrorCode(2002);
                }
            }else {
                response.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response.setErrorCode(2002);
        }
        return response;
    }

    public KnowledgePointChildBean getKnowledgePointChildBean() {
        return knowledgePointChildBean;
    }

    public void setKnowledgePointChildBean(KnowledgePointChildBean knowledgePointChildBean) {
        this.knowledgePointChildBean = knowledgePointChildBean;
    }
}
