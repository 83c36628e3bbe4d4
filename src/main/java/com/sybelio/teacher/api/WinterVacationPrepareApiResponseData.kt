/*
 * Parses the winter-vacation prepare response into group duration beans plus start and end time
 * configurations. parseRawData fills a new object in three steps (group_list, then
 * start_time_config, then end_time_config) and then sets error code 0. Any exception along the way
 * sets 2002 instead, and an invalid response string returns null.
 */
package com.sybelio.teacher.api

import com.sybelio.teacher.api.base.YQZYApiResponseData
import com.sybelio.teacher.bean.MiddleTeacherHomeworkGroupDurationBean
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.Utils

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class WinterVacationPrepareApiResponseData : YQZYApiResponseData() {

    companion object {
        @JvmStatic
        fun parseRawData(response: String?): WinterVacationPrepareApiResponseData? {
            if (!Utils.isStrValid(response)) {
                return null
            }
            val responseData = WinterVacationPrepareApiResponseData()
            try {
                val jsonObject = JSONObject(response!!)
                val jsonArray = jsonObject.optJSONArray("group_list")
                var tempsList = ArrayList<MiddleTeacherHomeworkGroupDurationBean>()
                if (jsonArray != null) {
                    val size = jsonArray.length()
                    for (i in 0 until size){
                        // Elements go through Gson one by one, so a bad element throws and skips
                        // both time configs.
                        val tempsBean = GsonUtils.getGsson().fromJson(jsonArray.optString(i), MiddleTeacherHomeworkGroupDurationBean::class.java)
                        tempsList.add(tempsBean)
                    }
                }
                responseData.groupDurationBeenList = tempsList

                val startTimeJsonObject = jsonObject.optJSONObject("start_time_config")
                // A missing config object leaves in place the default bean built by the field
                // initializer.
                if (startTimeJsonObject != null){
                    val startTimeBean = GsonUtils.getGsson().fromJson(startTimeJsonObject.toString(), MiddleTeacherHomeworkTimeConfigBean::class.java)
                    responseData.startTimeBeen = startTimeBean
                }

                val endTimeJsonObject = jsonObject.optJSONObject("end_time_config")
                if (endTimeJsonObject != null){
                    val endTimeBean = GsonUtils.getGsson().fromJson(endTimeJsonObject.toString(), MiddleTeacherHomeworkTimeConfigBean::class.java)
                    responseData.endTimeBeen = endTimeBean
                }

                responseData.setErrorCode(0)
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.setErrorCode(2002)
            }
            return responseData
        }
    }

    /**
     * These defaults mean a failed or partial parse still leaves an empty list and default time
     * beans rather than uninitialized fields.
     */
    var groupDurationBeenList: List<MiddleTeacherHomeworkGroupDurationBean> = ArrayList()
    var startTimeBeen = MiddleTeacherHomeworkTimeConfigBean()
    var endTimeBeen = MiddleTeacherHomeworkTimeConfigBean()
}
