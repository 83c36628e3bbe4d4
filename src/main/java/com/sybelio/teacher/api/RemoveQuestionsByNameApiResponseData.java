/*
 * Parses the reply to removing question groups by exam name. The whole body is mapped onto
 * RemoveQuestionsByNameResult, and the result is kept with code 0 only when its result field is
 * "success". A rejected input string gives null, and other failures give 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.RemoveQuestionsByNameResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 根据考试名称删除题组接口
 * 
 */
public class RemoveQuestionsByNameApiResponseData extends YQZYApiResponseData {

    /**
     * Holds the parsed reply only after success; otherwise it is null.
     */
    private RemoveQuestionsByNameResult result;

    public static RemoveQuestionsByNameApiResponseData parseRawData(String response) {
        // Input that Utils.isStrValid rejects returns null, so callers see no error code in that
        // case.
        if (!Utils.isStrValid(response)) {

            return null;

        }
        RemoveQuestionsByNameApiResponseData removeQuestionsByNameApiResponseData = new RemoveQuestionsByNameApiResponseData();
        try {
            RemoveQuestionsByNameResult result = GsonUtils.getGsson().fromJson(response, RemoveQuestionsByNameResult.class);
            // A well-formed body whose result is not "success" gives 2002 and stores nothing.
            if (Utils.isStringEquals("success", result.result)) {
                removeQuestionsByNameApiResponseData.setResult(result);
                removeQuestionsByNameApiResponseData.setErrorCode(0);
            } else {
                removeQuestionsByNameApiResponseData.setErrorCode(2002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            removeQuestionsByNameApiResponseData.setErrorCode(2002);
        }
        return removeQuestionsByNameApiResponseData;

    }

    public RemoveQuestionsByNameResult getResult() {
        return result;
    }

    public void setResult(RemoveQuestionsByNameResult result) {
        this.result = result;
    }

}
