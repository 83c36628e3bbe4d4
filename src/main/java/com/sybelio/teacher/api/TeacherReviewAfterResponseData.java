/*
 * Parses a raw response body into a list of recommended review items and a question-bank entry.
 * parseRawData reads the JSON text under the "data" key and maps it with Gson to
 * ReviewAfterInfoBaseBean. It then copies that bean's recommendPackages and questionBankAction
 * fields into this object, where the getters expose them. The error code tells callers which case
 * happened: 0 when the data object mapped, and 2002 when the mapping gave null or any exception
 * was thrown.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.ReviewAfterInfoBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.ReviewAfterInfoBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class TeacherReviewAfterResponseData extends YQZYApiResponseData {
    private List<ReviewAfterInfoBean> reviewAfterInfoBeanArrayList;

    private QuestionBankBaseBean questionBankAction;

    public static TeacherReviewAfterResponseData parseRawData(String resultData) {
        // Input that Utils.isStrValid rejects gives null rather than an object, so callers must
        // check for null before reading the error code.
        if (!Utils.isStrValid(resultData)) {
            return null;
        }

        TeacherReviewAfterResponseData responseData = new TeacherReviewAfterResponseData();

        try {
            Gson gson = GsonUtils.getGsson();
            JSONObject contentObject = new JSONObject(resultData);
            // getString throws when the "data" key is absent, so the catch block below runs and
            // the result carries 2002 instead of being null.
            String dataStr = contentObject.getString("data");
            if (dataStr != null) {
                ReviewAfterInfoBaseBean responseObj = gson.fromJson(dataStr, ReviewAfterInfoBaseBean.class);
                if (responseObj != null) {
                    responseData.setReviewAfterInfoBeanArrayList(responseObj.recommendPackages);
                    responseData.setQuestionBankAction(responseObj.questionBankAction);
                    responseData.setErrorCode(0);
                } else
                    responseData.setErrorCode(2002);
            } else
                responseData.setErrorCode(2002);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public QuestionBankBaseBean getQuestionBankAction() {
        return questionBankAction;
    }

    public List<ReviewAfterInfoBean> getReviewAfterInfoBeanArrayList() {
        return reviewAfterInfoBeanArrayList;
    }

    public void setQuestionBankAction(QuestionBankBaseBean questionBankAction) {
        this.questionBankAction = questionBankAction;
    }

    public void setReviewAfterInfoBeanArrayList(List<ReviewAfterInfoBean> reviewAfterInfoBeanArrayList) {
        this.reviewAfterInfoBeanArrayList = reviewAfterInfoBeanArrayList;
    }

}
