/*
 * Builds the request parameters for fetching homework group info, sending only the constructor's
 * type as a string, so 2 becomes "2".
 */
package com.sybelio.teacher.api

import com.sybelio.network.api.ApiParamMap
import com.sybelio.network.api.ApiParameter

class NewHomeworkGroupInfoApiParameter(type: Int) : ApiParameter{
    private var type = -1

    init {
        this.type = type
    }

    override fun buildParameter(): ApiParamMap {
        val param = ApiParamMap()
        param.put("type", ApiParamMap.ParamData(type.toString(), true))

        return param
    }
}
