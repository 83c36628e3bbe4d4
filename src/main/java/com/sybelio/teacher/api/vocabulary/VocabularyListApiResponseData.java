/*
 * Parses the raw vocabulary list JSON with the shared Gson into VocabularyListBean and stores it
 * with an inherited error code: 0 on success, 2002 when deserialization throws, with the bean left
 * null.
 */
package com.sybelio.teacher.api.vocabulary;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class VocabularyListApiResponseData extends YQZYApiResponseData {
    private VocabularyListBean bean;

    public static VocabularyListApiResponseData parseRawData(String raw){
        // Text that Utils.isStrValid rejects makes parseRawData return null instead of an object,
        // so a caller must handle both null and code 2002.
        if(!Utils.isStrValid(raw)){
            return null;
        }
        VocabularyListApiResponseData mReport = new VocabularyListApiResponseData();
        try {
            VocabularyListBean temp= GsonUtils.getGsson().fromJson(raw,VocabularyListBean.class);
            mReport.setBean(temp);
            mReport.setErrorCode(0);
        }catch (Exception e){
            e.printStackTrace();
            mReport.setErrorCode(2002);
        }
        return mReport;
    }

    public VocabularyListBean getBean() {
        return bean;
    }

    public void setBean(VocabularyListBean bean) {
        this.bean = bean;
    }
}
