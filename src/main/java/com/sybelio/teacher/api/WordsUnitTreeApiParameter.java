/*
 * Builds the request parameters for a words unit tree, adding "series_id" and "bk_id" only for ids
 * that are not null.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class WordsUnitTreeApiParameter implements ApiParameter {

    private String seriesId;
    private String bkId;

    public WordsUnitTreeApiParameter(String seriesId, String bkId){
        this.seriesId = seriesId;
        this.bkId = bkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap param = new ApiParamMap();
        if(seriesId!=null){
            param.put("series_id", new ApiParamMap.ParamData(seriesId, true));
        }
        if(bkId!=null){
            param.put("bk_id",new ApiParamMap.ParamData(bkId,true));
        }
        // Passing null for an id omits that key, so with both ids null the map is empty.
        return param;
    }
}
