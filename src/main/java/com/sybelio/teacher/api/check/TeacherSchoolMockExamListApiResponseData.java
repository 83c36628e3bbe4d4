/*
 * Parses a school mock exam list response with org.json. The "pageable" member is converted back
 * to a JSON string and decoded with Gson into a MockSchoolExamListBean, and the top-level
 * "offText" is kept beside it on the instance. The error code is 0 when parsing does not throw and
 * 2002 when it does.
 */
package com.sybelio.teacher.api.check;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.check.MockSchoolExamListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherSchoolMockExamListApiResponseData extends YQZYApiResponseData {

    private MockSchoolExamListBean mockSchoolExamListBean;
    private String offText = "";

    public TeacherSchoolMockExamListApiResponseData() {
    }

    public MockSchoolExamListBean getData() {
        return mockSchoolExamListBean;
    }

    public void setData(MockSchoolExamListBean mockSchoolExamListBean) {
        this.mockSchoolExamListBean = mockSchoolExamListBean;
    }

    public String getOffText() {
        return offText;
    }

    public void setOffText(String offText) {
        this.offText = offText;
    }

    public static TeacherSchoolMockExamListApiResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            // Rejected raw input yields null rather than an error-coded object.
            return null;
        }

        TeacherSchoolMockExamListApiResponseData data = new TeacherSchoolMockExamListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject jsonObject = new JSONObject(rawData);
            // optString returns an empty string when "pageable" is missing instead of throwing, so
            // that case does not reach the catch.
            String dataJson = jsonObject.optString("pageable");
            // offText is read before the Gson step, so it is already set even if that step then
            // throws.
            data.setOffText(jsonObject.optString("offText"));
            MockSchoolExamListBean dataBean = gson.fromJson(dataJson,
                    MockSchoolExamListBean.class);
            data.setData(dataBean);
            data.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }

}
