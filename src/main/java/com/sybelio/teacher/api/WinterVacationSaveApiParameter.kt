/*
 * Builds the request parameters for saving winter-vacation homework. The constructor copies its
 * arguments into private fields. buildParameter puts start time, end time, class ids, name, book
 * id and types every time, adds the answer-opening time only when it is positive, and adds level
 * and time slot only when they are not -1.
 */
package com.sybelio.teacher.api

import com.sybelio.network.api.ApiParamMap
import com.sybelio.network.api.ApiParameter

class WinterVacationSaveApiParameter(
    start_time: Long,
    end_time: Long,
    publishTime: Long,
    content: String?,
    clazzIds: String?,
    types: String?,
    book_id: String?,
    levelId: Int,
    timeId: Int
) : ApiParameter {

    private var startTime: Long = 0
    private var endTime: Long = 0
    private var publishTime: Long = 0
    /**
     * -1 marks an unset level or time slot: levelId 5 sends level_id "5", while -1 sends nothing.
     */
    private var levelId = -1
    private var timeId = -1
    private var content: String? = null
    private var clazzIds: String? = null
    private var types: String? = null
    private var book_id: String? = null

    init {
        this.startTime = start_time
        this.endTime = end_time
        this.publishTime = publishTime
        this.content = content
        this.clazzIds = clazzIds
        this.types = types
        this.book_id = book_id
        this.timeId = timeId
        this.levelId = levelId
    }

    override fun buildParameter(): ApiParamMap {
        val param = ApiParamMap()

        param.put("start_time", ApiParamMap.ParamData(startTime.toString(), true))
        param.put("end_time", ApiParamMap.ParamData(endTime.toString(), true))
        param.put("clazz_ids", ApiParamMap.ParamData(clazzIds.toString(), true))
        if (publishTime > 0) {
            param.put("open_answer_time", ApiParamMap.ParamData(publishTime.toString(), true))
        }
        if (levelId != -1) {
            param.put(
                "level_id",
                ApiParamMap.ParamData(
                    "" + levelId.toString(),
                    true
                )
            )
        }
        if (timeId != -1) {
            param.put("time_id", ApiParamMap.ParamData("" + timeId.toString(), true))
        }
        // content is sent under the key name, and book_id and types are passed as given without
        // conversion.
        param.put("name", ApiParamMap.ParamData(content, true))
        param.put("book_id", ApiParamMap.ParamData(book_id, true))
        param.put("types", ApiParamMap.ParamData(types, true))

        return param
    }
}
