/*
 * Parses the topic-type vocabulary list response the same way as the other vocabulary responses:
 * the shared Gson deserializes it into VocabularyOfTopicTypeListBean, and the inherited error code
 * records the result.
 */
package com.sybelio.teacher.api.vocabulary;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyOfTopicTypeListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class VocabularyOfTopicTypeListApiResponseData extends YQZYApiResponseData {
    private VocabularyOfTopicTypeListBean bean;

    public static VocabularyOfTopicTypeListApiResponseData parseRawData(String raw){
        // Raw text that fails Utils.isStrValid gives null, not an error-coded object.
        if(!Utils.isStrValid(raw)){
            return null;
        }
        VocabularyOfTopicTypeListApiResponseData mReport = new VocabularyOfTopicTypeListApiResponseData();
        try {
            VocabularyOfTopicTypeListBean temp= GsonUtils.getGsson().fromJson(raw,VocabularyOfTopicTypeListBean.class);
            mReport.setBean(temp);
            mReport.setErrorCode(0);
        }catch (Exception e){
            e.printStackTrace();
            // Code 2002 marks a deserialization exception and leaves the bean unset, while a
            // successful parse sets code 0.
            mReport.setErrorCode(2002);
        }
        return mReport;
    }

    public VocabularyOfTopicTypeListBean getBean() {
        return bean;
    }

    public void setBean(VocabularyOfTopicTypeListBean bean) {
        this.bean = bean;
    }
}
