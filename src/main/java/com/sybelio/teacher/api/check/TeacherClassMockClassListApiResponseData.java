/*
 * Parses a raw JSON response whose "body" member holds a JSON string, decodes that string with
 * Gson into a MockClassClassListBean, and reports the outcome as an error code on a new response
 * object. The decoded bean is kept in a static field instead of on the returned object, so callers
 * read it through the static getter after parseRawData returns, and each successful parse replaces
 * the bean for every caller.
 */
package com.sybelio.teacher.api.check;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.check.MockClassClassListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherClassMockClassListApiResponseData extends YQZYApiResponseData {

    private static MockClassClassListBean mockClassClassListBean;

    public TeacherClassMockClassListApiResponseData() {
    }

    public static MockClassClassListBean getMockClassClassListBean() {
        return mockClassClassListBean;
    }

    public static void setMockClassClassListBean(MockClassClassListBean mockClassClassListBean) {
        TeacherClassMockClassListApiResponseData.mockClassClassListBean = mockClassClassListBean;
    }

    public static TeacherClassMockClassListApiResponseData parseRawData(String rawData) {
        // Input that Utils.isStrValid rejects gives null, not an object carrying an error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        TeacherClassMockClassListApiResponseData data = new TeacherClassMockClassListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(rawData);
            // getString throws when "body" is missing, so that case ends in the catch with 2002.
            String bodyJson = jsonObject.getString("body");
            if (bodyJson != null) {
                MockClassClassListBean mockClassClassListBean = gson.fromJson(bodyJson, MockClassClassListBean.class);
                if (mockClassClassListBean != null) {
                    // The static bean is replaced only on success; on any failure it keeps the
                    // value from an earlier parse.
                    setMockClassClassListBean(mockClassClassListBean);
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
