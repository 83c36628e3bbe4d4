package com.sybelio.library.check.utils

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager

/**
 * Statistics of the correction pages: the event of page pageId, with its values as s0, s1, …
 */
object CheckEventManager {

    fun onEventInfo(pageId: String, eventId: String, vararg info: String?) {
        TeacherStatisticsManager.onEventInfo(pageId, eventId, *info)
    }
}
