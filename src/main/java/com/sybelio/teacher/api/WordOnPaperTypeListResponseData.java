/*
 * Parses a word-on-paper type list reply into LWOnPaperTypeListBean and keeps only its data part
 * as LWDataBean. The data is stored with error code 0 only when result is "success". Any other
 * result, or a Gson exception, gives 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.LWDataBean;
import com.sybelio.teacher.homework.normal.set.bean.LWOnPaperTypeListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class WordOnPaperTypeListResponseData extends YQZYApiResponseData {

    private LWDataBean lwDataBean;

    public static WordOnPaperTypeListResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            // Blank text returns null rather than a response with an error code.
            return null;
        }
        WordOnPaperTypeListResponseData response = new WordOnPaperTypeListResponseData();
        try {
            LWOnPaperTypeListBean onPaperTypeListBean = GsonUtils.getGsson().fromJson(rawData, LWOnPaperTypeListBean.class);
            if (onPaperTypeListBean != null && Utils.isStringEquals(onPaperTypeListBean.result, "success")) {
                // The outer wrapper and its result field are discarded after the check, so only
                // the data part can be read later.
                response.setLwDataBean(onPaperTypeListBean.data);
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

    public LWDataBean getLwDataBean() {
        return lwDataBean;
    }

    public void setLwDataBean(LWDataBean lwDataBean) {
        this.lwDataBean = lwDataBean;
    }
}
