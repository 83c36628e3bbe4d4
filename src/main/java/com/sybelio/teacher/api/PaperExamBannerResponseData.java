/*
 * Parses the exam banner reply by mapping the whole body onto PaperExamBannerResult with the
 * shared Gson instance. The result is kept with error code 0 only when its result field is
 * "success". A rejected input string gives null, and every other failure gives 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.PaperExamBannerResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 中学老师：获取大考一体化banner
 * 
 */
public class PaperExamBannerResponseData extends YQZYApiResponseData {

    /**
     * Non-null only after a successful parse.
     */
    private PaperExamBannerResult bannerResult;

    public static PaperExamBannerResponseData parseRawData(String response) {
        // Input that Utils.isStrValid rejects returns null, so callers must check for null before
        // using the error code.
        if (!Utils.isStrValid(response)) {

            return null;

        }
        PaperExamBannerResponseData paperExamBannerResponseData = new PaperExamBannerResponseData();
        try {
            PaperExamBannerResult bannerResult = GsonUtils.getGsson().fromJson(response, PaperExamBannerResult.class);
            // A parsed body whose result is not "success" is a failure, and bannerResult stays
            // unset.
            if (Utils.isStringEquals("success", bannerResult.result)) {
                paperExamBannerResponseData.setBannerResult(bannerResult);
                paperExamBannerResponseData.setErrorCode(0);
            } else {
                paperExamBannerResponseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            paperExamBannerResponseData.setErrorCode(2002);
        }
        return paperExamBannerResponseData;

    }

    public PaperExamBannerResult getBannerResult() {
        return bannerResult;
    }

    public void setBannerResult(PaperExamBannerResult bannerResult) {
        this.bannerResult = bannerResult;
    }

}
