/*
 * Packs the three add-to-cart values into an ApiParamMap under the keys category, items and
 * selected_content_type, each marked with the flag true.
 */
package com.sybelio.teacher.api.vocabulary;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class VocabularyAddToCartApiParameter implements ApiParameter {

    private String category;
    private String items;
    private String selectedContentType;


    public VocabularyAddToCartApiParameter(String category,String items,String selectedContentType) {
        this.category = category;
        this.items = items;
        this.selectedContentType = selectedContentType;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap mApiParamMap = new ApiParamMap();
        // String.valueOf turns a null field into the text "null", so a missing value is still sent
        // rather than dropped.
        mApiParamMap.put("category", new ApiParamMap.ParamData(String.valueOf(category), true));
        mApiParamMap.put("items", new ApiParamMap.ParamData(String.valueOf(items), true));
        mApiParamMap.put("selected_content_type", new ApiParamMap.ParamData(String.valueOf(selectedContentType), true));
        return mApiParamMap;
    }
}
