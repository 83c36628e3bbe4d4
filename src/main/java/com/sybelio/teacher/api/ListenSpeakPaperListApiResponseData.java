/*
 * Takes the data field of a JSON response, maps it with Gson onto a ListenSpeakPaperListBean and
 * stores the bean and an error code on a new response object.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.ListenSpeakPaperListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 教师作业-听说-试卷列表回调
 */
public class ListenSpeakPaperListApiResponseData extends YQZYApiResponseData {

    private ListenSpeakPaperListBean listenSpeakPaperListBean;


    /**
     * Returns null only when Utils.isStrValid rejects data. org.json's getString throws when data
     * is missing, and malformed JSON throws too; both reach the catch and give 2002. Error code 0
     * needs Gson to return a non-null bean, so a data value that Gson maps to null also gives
     * 2002.
     */
    public static ListenSpeakPaperListApiResponseData parseRawData(String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        ListenSpeakPaperListApiResponseData responseData = new ListenSpeakPaperListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(data);
            String source = jsonObject.getString("data");
            if (source != null) {
                ListenSpeakPaperListBean listenSpeakPaperListBean = gson.fromJson(source, ListenSpeakPaperListBean.class);
                if (listenSpeakPaperListBean != null) {
                    responseData.setListenSpeakPaperListBean(listenSpeakPaperListBean);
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

    public ListenSpeakPaperListBean getListenSpeakPaperListBean() {
        return listenSpeakPaperListBean;
    }

    public void setListenSpeakPaperListBean(ListenSpeakPaperListBean listenSpeakPaperListBean) {
        this.listenSpeakPaperListBean = listenSpeakPaperListBean;
    }
}
