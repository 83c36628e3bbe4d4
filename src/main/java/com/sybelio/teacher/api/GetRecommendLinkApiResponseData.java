/*
 * Maps a raw response string straight onto a GetRecommendLinkBean with Gson and keeps it, with an
 * error code, on a new response object.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.GetRecommendLinkBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 获取推荐链接
 */

public class GetRecommendLinkApiResponseData extends YQZYApiResponseData {
    private GetRecommendLinkBean  getRecommendLinkBean ;

    /**
     * Null comes back only when Utils.isStrValid rejects data. Error code 0 means only that Gson
     * returned without throwing, whether or not the bean is null. A parse exception is printed,
     * becomes 2002 and leaves the bean field null.
     */
    public static GetRecommendLinkApiResponseData parseRawData(String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        GetRecommendLinkApiResponseData responseData = new GetRecommendLinkApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            GetRecommendLinkBean  getRecommendLinkBean = gson.fromJson(data,
                    GetRecommendLinkBean.class);
            responseData.setGetRecommendLinkBean(getRecommendLinkBean);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }

        return responseData;
    }


    public GetRecommendLinkBean getGetRecommendLinkBean() {
        return getRecommendLinkBean;
    }

    public void setGetRecommendLinkBean(GetRecommendLinkBean getRecommendLinkBean) {
        this.getRecommendLinkBean = getRecommendLinkBean;
    }
}
