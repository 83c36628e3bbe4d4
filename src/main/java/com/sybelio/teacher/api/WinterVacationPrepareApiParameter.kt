/*
 * Builds the request parameters for preparing winter-vacation homework; the returned map is always
 * empty.
 */
package com.sybelio.teacher.api

import com.sybelio.network.api.ApiParamMap
import com.sybelio.network.api.ApiParameter

class WinterVacationPrepareApiParameter() : ApiParameter{
    override fun buildParameter(): ApiParamMap {
        val param = ApiParamMap()
        return param
    }
}
