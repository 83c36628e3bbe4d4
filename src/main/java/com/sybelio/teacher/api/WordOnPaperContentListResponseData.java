/*
 * Parses a word-on-paper content list reply into LWSelectTopicDataBean. The bean is kept with
 * error code 0 only when its result equals "success"; any other result, a null bean or a Gson
 * exception gives 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicDataBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class WordOnPaperContentListResponseData extends YQZYApiResponseData {

    LWSelectTopicDataBean lwSelectTopicDataBean;

    public static WordOnPaperContentListResponseData parseRawData(String rawData) {
        // Blank text returns null, not a response carrying an error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        WordOnPaperContentListResponseData response = new WordOnPaperContentListResponseData();
        try {
            LWSelectTopicDataBean dataBean = GsonUtils.getGsson().fromJson(rawData, LWSelectTopicDataBean.class);
            // A reply whose result is, for example, "fail" is still parsed, but its bean is
            // dropped, so the getter returns null.
            if (dataBean != null && Utils.isStringEquals(dataBean.getResult(), "success")) {
                response.setLwSelectTopicDataBean(dataBean);
                response.setErrorCode(0);
            } else {
                response.setErrorCode(2002);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            response.setErrorCode(2002);
        }
        return response;
    }

    public LWSelectTopicDataBean getLwSelectTopicDataBean() {
        return lwSelectTopicDataBean;
    }

    public void setLwSelectTopicDataBean(LWSelectTopicDataBean lwSelectTopicDataBean) {
        this.lwSelectTopicDataBean = lwSelectTopicDataBean;
    }
}
