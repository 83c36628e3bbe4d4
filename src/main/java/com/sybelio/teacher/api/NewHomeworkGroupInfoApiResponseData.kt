/*
 * Parses the raw homework-group response into a list of duration beans taken from group_list. An
 * invalid response string gives null, a missing group_list gives an empty list, and any parse
 * exception gives error code 2002 instead of 0.
 */
package com.sybelio.teacher.api

import com.sybelio.teacher.api.base.YQZYApiResponseData
import com.sybelio.teacher.bean.MiddleTeacherHomeworkGroupDurationBean
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.Utils

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class NewHomeworkGroupInfoApiResponseData : YQZYApiResponseData() {

    companion object {
        @JvmStatic
        fun parseRawData(response: String?): NewHomeworkGroupInfoApiResponseData? {
            if (!Utils.isStrValid(response)) {
                return null
            }
            val responseData = NewHomeworkGroupInfoApiResponseData()
            try {
                val jsonObject = JSONObject(response!!)
                val jsonArray = jsonObject.optJSONArray("group_list")
                var tempsList = ArrayList<MiddleTeacherHomeworkGroupDurationBean>()
                if (jsonArray != null) {
                    val size = jsonArray.length()
                    for (i in 0 until size){
                        // Each array element is read back as a string and mapped through Gson, so
                        // one bad element aborts the whole parse into the 2002 path.
                        val tempsBean = GsonUtils.getGsson().fromJson(jsonArray.optString(i), MiddleTeacherHomeworkGroupDurationBean::class.java)
                        tempsList.add(tempsBean)
                    }
                }
                responseData.groupDurationBeenList = tempsList
                responseData.setErrorCode(0)
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.setErrorCode(2002)
            }
            return responseData
        }

    }

    /**
     * This lateinit field is assigned only when parsing gets past the loop, so read it only when
     * the error code is 0.
     */
    lateinit var groupDurationBeenList: List<MiddleTeacherHomeworkGroupDurationBean>

}
