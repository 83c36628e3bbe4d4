/*
 * Builds the topic-type vocabulary list request by putting bk_id, bkc_id, vocabs and main_vocabs
 * into an ApiParamMap, each with the flag true.
 */
package com.sybelio.teacher.api.vocabulary;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class VocabularyOfTopicTypeListApiParameter implements ApiParameter {
    private String bkId;

    private String bkcId;

    private String vocabs;

    private String mainVocabs;

    public VocabularyOfTopicTypeListApiParameter(String bkId,String bkcId,String vocabs,String mainVocabs) {
        this.bkId = bkId;
        this.bkcId = bkcId;
        this.vocabs = vocabs;
        this.mainVocabs = mainVocabs;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap mApiParamMap = new ApiParamMap();
        // Each value passes through String.valueOf, so a null constructor argument is sent as the
        // literal text "null" instead of being omitted.
        mApiParamMap.put("bk_id", new ApiParamMap.ParamData(String.valueOf(bkId), true));
        mApiParamMap.put("bkc_id", new ApiParamMap.ParamData(String.valueOf(bkcId), true));
        mApiParamMap.put("vocabs", new ApiParamMap.ParamData(String.valueOf(vocabs), true));
        mApiParamMap.put("main_vocabs", new ApiParamMap.ParamData(String.valueOf(mainVocabs), true));

        return mApiParamMap;
    }
}
