/*
 * Parses the exam list response into a MockTestExamListBean. The bean is kept in a static field
 * shared by every instance, so getMockTestExamListBean returns whatever the latest successful
 * parse stored. The returned object itself carries only the error code.
 */
package com.sybelio.teacher.api.check.mock_test;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.check.MockTestExamListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherMockTestExamListApiResponseData extends YQZYApiResponseData {
    /**
     * Static, so it outlives each response, and a failed parse leaves the previously stored bean
     * in place.
     */
    private static MockTestExamListBean mockTestExamListBean;

    public static MockTestExamListBean getMockTestExamListBean() {
        return mockTestExamListBean;
    }

    public static void setMockTestExamListBean(MockTestExamListBean mockTestExamListBean) {
        TeacherMockTestExamListApiResponseData.mockTestExamListBean = mockTestExamListBean;
    }

    /**
     * Returns null for a string Utils.isStrValid rejects. Otherwise it returns an object with
     * error code 0 only when a non-null bean was parsed and stored, else 2002.
     */
    public static TeacherMockTestExamListApiResponseData parseRawData(String response){
        if(!Utils.isStrValid(response)){
            return null;
        }
        TeacherMockTestExamListApiResponseData data = new TeacherMockTestExamListApiResponseData();

        try{
            Gson dataParse = GsonUtils.getGsson();
            MockTestExamListBean mockTestExamListBean;
            JSONObject jsonObject = new JSONObject(response);
            String body;
            // Reads the "body" field when present. If it is missing or can't be read as a string,
            // the whole top-level object is parsed instead, so both wrapped and bare payloads are
            // accepted.
            try {
                body = jsonObject.getString("body");
            } catch (JSONException e) {
                e.printStackTrace();
                body = jsonObject.toString();
            }
            if(!Utils.isStringEmpty(body)){
                mockTestExamListBean = dataParse.fromJson(body, MockTestExamListBean.class);
                // Gson returns null for a body such as the JSON literal null. That case counts as
                // a failure and is not stored.
                if(mockTestExamListBean == null) {
                    data.setErrorCode(2002);
                }else{
                    setMockTestExamListBean(mockTestExamListBean);
                    data.setErrorCode(0);
                }
            }else{
                data.setErrorCode(2002);
            }
        }catch(Exception e){
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }
}
