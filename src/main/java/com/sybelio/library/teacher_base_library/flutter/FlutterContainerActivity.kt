/*
 * Hosts Flutter pages and relays one native event into Flutter. onCreate stores the activity in
 * INSTANCE and keeps the screen on for the bbpen draw URL. It also registers for an event id.
 * onDestroy clears INSTANCE, unregisters, and calls YQPenCache.uploadRealTimeFiles for that URL.
 * When the event fires, onHandleEvent invokes submitSuccess on the personal-question plugin.
 */
package com.sybelio.library.teacher_base_library.flutter

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager

import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.teacher_base_library.R
import com.sybelio.manager.EventCenterManager
import com.sybelio.sync.extflutter.YQFlutterBoostActivity
import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl
import com.sybelio.yqpen.cache.YQPenCache

class FlutterContainerActivity : YQFlutterBoostActivity(), EventCenterManager.OnHandleEventListener {
    companion object {
        /**
         * TeacherFlutterBridgeImpl uses this as the owner of its loading dialog. It is set in
         * onCreate and reset to null in onDestroy.
         */
        var INSTANCE: Activity? = null
    }

    lateinit var statusBarUtil: StatusBarUtil


    protected fun setupStatusBar() {
        statusBarUtil = StatusBarUtil.with(this)
        statusBarUtil.statusBarDarkFont(true)
            .statusBarColorInt(resources.getColor(R.color.base_white))
            .fitsSystemWindows(false)
            .navigationBarEnable(false)
            .keyboardEnable(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        INSTANCE = this
        if (containerUrl.contains("flutter://teacher_bbpen_draw")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // 提交题目成功事件
        EventCenterManager.addEventListener(202204001, this)

    }

    override fun onDestroy() {
        super.onDestroy()
        INSTANCE = null;
        if (containerUrl.contains("flutter://teacher_bbpen_draw")) {
            YQPenCache.uploadRealTimeFiles(null)
        }
        EventCenterManager.deleteEventListener(202204001, this)

    }

    override fun onHandleEvent(message: EventCenterManager.EventMessage?) {
        message ?: return
        when (message.mEvent) {
            202204001 -> {
                val submitSuccessMethodName = "submitSuccess"
                YQFlutterRouterInterceptImpl.invokeFlutterMethod(personalQuestionPluginName, submitSuccessMethodName, null)
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume, so the white, dark-font status bar is applied again each time
        // the page comes back.
        setupStatusBar()
    }
}
