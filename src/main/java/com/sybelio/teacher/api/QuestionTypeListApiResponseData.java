/*
 * Parses the question type list reply by pulling the data member out of the JSON object and
 * reading it with Gson as a list of GroupItemBean. The list is then wrapped in a new
 * QuestionTypeListBean. Success sets 0 and any failure sets 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.GroupItemBean;
import com.sybelio.teacher.bean.QuestionTypeListBean;
import com.sybelio.utils.GsonUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取题型列表
 */
public class QuestionTypeListApiResponseData extends YQZYApiResponseData{
    private QuestionTypeListBean questionTypeListBean;

    /**
     * There is no up-front string check, so this always returns an object. A null or malformed
     * response fails inside the try and gives 2002.
     */
    public static QuestionTypeListApiResponseData parseRawData(String response) {
        QuestionTypeListApiResponseData questionTypeListApiResponseData =
                new QuestionTypeListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();

            JSONObject jsonObject = new JSONObject(response);
            // getString throws when data is missing, which the catch turns into 2002.
            String data = jsonObject.getString("data");
            if (data != null) {
                QuestionTypeListBean questionTypeListBean = new QuestionTypeListBean();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // GroupItemBean elements rather than untyped maps.
                List<GroupItemBean> groupItemBeans = gson.fromJson(data, new TypeToken<List<GroupItemBean>>() {}.getType());
                // The bean is built here instead of being parsed, so its list holds exactly what
                // Gson produced from data.
                questionTypeListBean.list = groupItemBeans;
                questionTypeListApiResponseData.setQuestionTypeListBean(questionTypeListBean);
                questionTypeListApiResponseData.setErrorCode(0);
            } else {
                questionTypeListApiResponseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            questionTypeListApiResponseData.setErrorCode(2002);
        }
        return questionTypeListApiResponseData;
    }

    public QuestionTypeListBean getQuestionTypeListBean() {
        return questionTypeListBean;
    }

    public void setQuestionTypeListBean(QuestionTypeListBean questionTypeListBean) {
        this.questionTypeListBean = questionTypeListBean;
    }
}
