/*
 * Builds the parameters for the exam banner request, which takes none, so an empty map is
 * returned.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 中学老师：获取大考一体化banner
 * 
 */
public class PaperExamBannerApiParameter implements ApiParameter {

    @Override
    public ApiParamMap buildParameter() {

        return new ApiParamMap();
    }

}
