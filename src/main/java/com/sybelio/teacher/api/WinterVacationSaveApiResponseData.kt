/*
 * Parses the winter-vacation save response into the is_integral flag and the integral count.
 * Missing keys fall back to false and 0 through optBoolean and optInt. Any exception sets error
 * code 2002, and an invalid response string returns null.
 */
package com.sybelio.teacher.api

import com.sybelio.teacher.api.base.YQZYApiResponseData
import com.sybelio.utils.Utils

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class WinterVacationSaveApiResponseData : YQZYApiResponseData() {

    companion object {
        @JvmStatic
        fun parseRawData(response: String?): WinterVacationSaveApiResponseData? {
            if (!Utils.isStrValid(response)) {
                return null
            }
            val responseData = WinterVacationSaveApiResponseData()
            try {
                val jsonObject = JSONObject(response!!)
                responseData.isIntegral = jsonObject.optBoolean("is_integral")
                responseData.integral = jsonObject.optInt("integral")

                responseData.setErrorCode(0)
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.setErrorCode(2002)
            }
            return responseData
        }
    }

    /**
     * These getters give read-only access, since both values are set only inside parseRawData.
     */
    fun getIsIntegral(): Boolean {
        return isIntegral
    }

    fun getIntegral(): Int {
        return integral
    }

    private var isIntegral = false
    private var integral = 0
}
