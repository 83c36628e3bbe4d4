/*
 * Turns a raw response into a result code and a MockClassExamListBean. The top-level "body" value
 * is read as a string and decoded again with Gson. The bean goes into a static field shared by the
 * whole class, not into the returned object, so a caller checks the error code and then calls
 * getMockClassExamListBean. A later successful parse replaces it.
 */
package com.sybelio.teacher.api.check;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.check.MockClassExamListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherClassMockExamListApiResponseData extends YQZYApiResponseData {
    private static MockClassExamListBean mockClassExamListBean;

    public TeacherClassMockExamListApiResponseData() {
    }

    public static MockClassExamListBean getMockClassExamListBean() {
        return mockClassExamListBean;
    }

    public static void setMockClassExamListBean(MockClassExamListBean mockClassExamListBean) {
        TeacherClassMockExamListApiResponseData.mockClassExamListBean = mockClassExamListBean;
    }

    public static TeacherClassMockExamListApiResponseData parseRawData(String rawData) {
        // Null comes back here, so callers must handle a null result as well as code 2002.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherClassMockExamListApiResponseData data = new TeacherClassMockExamListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(rawData);
            // A missing "body" key throws here and is caught below.
            String bodyJson = jsonObject.getString("body");
            if (bodyJson != null) {
                MockClassExamListBean mockClassExamListBean = gson.fromJson(bodyJson, MockClassExamListBean.class);
                if (mockClassExamListBean != null) {
                    // The static bean is set before the code becomes 0, so a caller that sees 0
                    // already finds the new bean.
                    setMockClassExamListBean(mockClassExamListBean);
                    data.setErrorCode(0);
                } else {
                    data.setErrorCode(2002);
                }
            } else {
                data.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON and Gson errors both end up as 2002.
            data.setErrorCode(2002);
        }
        return data;
    }
}
