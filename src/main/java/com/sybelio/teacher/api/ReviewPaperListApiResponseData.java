/*
 * Parses the course list reply by taking the data member of the JSON object and mapping it onto
 * ReviewPaperListBean with Gson. Error code 0 is set only when a bean was produced; every other
 * path, including exceptions, sets 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.ReviewPaperListBean;
import com.sybelio.utils.GsonUtils;

import org.json.JSONObject;

/**
 * 获取课程列表
 *
 */
public class ReviewPaperListApiResponseData extends YQZYApiResponseData {

    private ReviewPaperListBean reviewPaperListBean;

    public static ReviewPaperListApiResponseData parseRawData(String response) {
        // The object is created before any parsing, so this method never returns null, even for a
        // null response.
        ReviewPaperListApiResponseData reviewPaperListApiResponseData =
                new ReviewPaperListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();

            JSONObject jsonObject = new JSONObject(response);
            // getString throws if data is absent, and that case ends in the catch with 2002.
            String data = jsonObject.getString("data");
            if (data != null) {
                // Gson returns null for empty JSON text, so a data value of "" reaches the else
                // branch below.
                ReviewPaperListBean reviewPaperListBean = gson.fromJson(data, ReviewPaperListBean.class);
                // A null bean gives 2002 and leaves reviewPaperListBean unset.
                if (reviewPaperListBean != null) {
                    reviewPaperListApiResponseData.setReviewPaperListBean(reviewPaperListBean);
                    reviewPaperListApiResponseData.setErrorCode(0);
                } else {
                    reviewPaperListApiResponseData.setErrorCode(2002);
                }
            } else {
                reviewPaperListApiResponseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reviewPaperListApiResponseData.setErrorCode(2002);
        }
        return reviewPaperListApiResponseData;
    }

    public ReviewPaperListBean getReviewPaperListBean() {
        return reviewPaperListBean;
    }

    public void setReviewPaperListBean(ReviewPaperListBean reviewPaperListBean) {
        this.reviewPaperListBean = reviewPaperListBean;
    }
}
