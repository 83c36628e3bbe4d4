package com.sybelio.teacher.flutter

import android.app.Activity

class TeacherFlutterConstant {

    companion object{
        /**
         * Static field, so the stored Activity stays reachable until it is reset to null.
         */
        var currentActivity: Activity? = null
        const val drawUrl = "flutter://teacher_bbpen_draw"
        const val connectUrl = "flutter://teacher_bbpen_connect"
    }
}
