/*
 * Converts a raw add-to-cart JSON response into a response object whose bean holds the Gson-parsed
 * VocabularyAddToCartBean and whose inherited error code marks the outcome.
 */
package com.sybelio.teacher.api.vocabulary;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyAddToCartBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class VocabularyAddToCartApiResponseData extends YQZYApiResponseData {
    private VocabularyAddToCartBean bean;

    public static VocabularyAddToCartApiResponseData parseRawData(String raw){
        // Input rejected by Utils.isStrValid returns null rather than an error-coded object, so
        // callers must check for null.
        if(!Utils.isStrValid(raw)){
            return null;
        }
        VocabularyAddToCartApiResponseData mReport = new VocabularyAddToCartApiResponseData();
        try {
            VocabularyAddToCartBean temp= GsonUtils.getGsson().fromJson(raw,VocabularyAddToCartBean.class);
            mReport.setBean(temp);
            mReport.setErrorCode(0);
        }catch (Exception e){
            e.printStackTrace();
            // On any parse exception the bean stays null and the code is 2002; a successful parse
            // sets 0.
            mReport.setErrorCode(2002);
        }
        return mReport;
    }

    public VocabularyAddToCartBean getBean() {
        return bean;
    }

    public void setBean(VocabularyAddToCartBean bean) {
        this.bean = bean;
    }
}
