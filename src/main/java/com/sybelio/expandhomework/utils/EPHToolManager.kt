package com.sybelio.expandhomework.utils

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager

/**
 * The homework input page's statistics: each event goes to the app's statistics with the user's id.
 */
object EPHToolManager {
    @JvmStatic
    fun onEventInfo(eventId: String, eventName: String, userId: String) {
        TeacherStatisticsManager.onEventInfo(eventId, eventName, "userId=$userId")
    }
}
