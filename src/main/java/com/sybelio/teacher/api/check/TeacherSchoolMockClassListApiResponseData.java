/*
 * Decodes a school mock class list response by giving the whole raw string to Gson, with no "body"
 * unwrapping. Unlike the class list parsers, the bean is stored on the returned instance and read
 * through getBean.
 */
package com.sybelio.teacher.api.check;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.check.MockSchoolClassListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherSchoolMockClassListApiResponseData extends YQZYApiResponseData {

    private MockSchoolClassListBean mockSchoolClassListBean;
    public TeacherSchoolMockClassListApiResponseData() {
    }

    public MockSchoolClassListBean getBean() {
        return mockSchoolClassListBean;
    }

    public void setBean(MockSchoolClassListBean mockSchoolClassListBean) {
        this.mockSchoolClassListBean = mockSchoolClassListBean;
    }

    public static TeacherSchoolMockClassListApiResponseData parseRawData(String rawData) {
        // Null is returned for rejected input, so callers must check for it before reading the
        // error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        TeacherSchoolMockClassListApiResponseData data = new TeacherSchoolMockClassListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            // The code becomes 0 whenever Gson does not throw, even if the bean it returns is
            // null; only an exception produces 2002.
            MockSchoolClassListBean dataBean = gson.fromJson(rawData,
                    MockSchoolClassListBean.class);
            data.setBean(dataBean);
            data.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }
}
