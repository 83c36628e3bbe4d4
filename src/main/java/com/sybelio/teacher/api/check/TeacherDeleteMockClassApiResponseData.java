/*
 * Decodes a delete mock class response by reading the top-level "body" string and parsing it with
 * Gson into a MockClassDeleteBean. The bean is published through a static field and accessor pair,
 * while the returned object carries only the error code: 0 on success, 2002 on any failure.
 */
package com.sybelio.teacher.api.check;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.check.MockClassDeleteBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherDeleteMockClassApiResponseData extends YQZYApiResponseData {

    private static MockClassDeleteBean mockClassDeleteBean;

    public TeacherDeleteMockClassApiResponseData() {
    }

    public static MockClassDeleteBean getmMockClassDeleteBean() {
        return mockClassDeleteBean;
    }

    public static void setmMockClassDeleteBean(MockClassDeleteBean mockClassDeleteBean) {
        TeacherDeleteMockClassApiResponseData.mockClassDeleteBean = mockClassDeleteBean;
    }

    public static TeacherDeleteMockClassApiResponseData parseRawData(String rawData) {
        // Rejected input gives null instead of a response object, unlike the other failures.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        TeacherDeleteMockClassApiResponseData data = new TeacherDeleteMockClassApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(rawData);
            String bodyJson = jsonObject.getString("body");
            if (bodyJson != null) {
                // Decoding happens in two steps: org.json pulls out the inner string, and Gson
                // maps it to the bean.
                MockClassDeleteBean mockClassDeleteBean = gson.fromJson(bodyJson, MockClassDeleteBean.class);
                if (mockClassDeleteBean != null) {
                    // Only a non-null bean overwrites the shared static value.
                    setmMockClassDeleteBean(mockClassDeleteBean);
                    data.setErrorCode(0);
                } else {
                    data.setErrorCode(2002);
                }
            } else {
                data.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }
}
