/*
 * Sends a single bkc_id parameter built from the constructor value; because of String.valueOf a
 * null id goes out as the text "null".
 */
package com.sybelio.teacher.api.vocabulary;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class VocabularyListApiParameter implements ApiParameter {

    private String bkcId;


    public VocabularyListApiParameter(String bkcId) {
        this.bkcId = bkcId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap mApiParamMap = new ApiParamMap();
        mApiParamMap.put("bkc_id", new ApiParamMap.ParamData(String.valueOf(bkcId), true));
        return mApiParamMap;
    }
}
