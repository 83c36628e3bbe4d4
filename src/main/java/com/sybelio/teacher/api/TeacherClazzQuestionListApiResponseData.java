/*
 * Maps the whole raw response body straight onto a MockPaperQuestionsBean through Gson. It returns
 * null for text that Utils.isStrValid rejects. Otherwise it returns a result with error code 0, or
 * 2002 if Gson throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.MockPaperQuestionsBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherClazzQuestionListApiResponseData extends YQZYApiResponseData {

    private MockPaperQuestionsBean item;

    public static TeacherClazzQuestionListApiResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherClazzQuestionListApiResponseData result = new TeacherClazzQuestionListApiResponseData();
        try {
            // No JSONObject step comes before Gson here, so only Gson itself checks the top-level
            // structure.
            MockPaperQuestionsBean item = GsonUtils.getGsson().fromJson(rawData, MockPaperQuestionsBean.class);
            result.setItem(item);
            result.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

    public MockPaperQuestionsBean getItem() {
        return item;
    }

    public void setItem(MockPaperQuestionsBean item) {
        this.item = item;
    }
}
