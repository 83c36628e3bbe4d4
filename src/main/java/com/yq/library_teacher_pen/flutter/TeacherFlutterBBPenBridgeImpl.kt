/*
 * Bridge methods exposed to Flutter. Most of them turn their argument into an EventCenterManager
 * message sent synchronously with a code from 5052 to 5055. Others act on
 * FlutterContainerActivity.INSTANCE or read pen state from YQPenTools and YQPenCache. Every method
 * is open, so a subclass can replace any of them.
 */
package com.yq.library_teacher_pen.flutter

import android.view.WindowManager
import com.sybelio.library.teacher_base_library.flutter.FlutterContainerActivity
import com.sybelio.library.yqpensdk.common.YQPenTools
import com.sybelio.manager.EventCenterManager
import com.sybelio.sync.extflutter.YQFlutterBridgeInterface
import com.sybelio.utils.Utils
import com.sybelio.yqpen.cache.YQPenCache

/**
 * @description:FLUTTER回调实现类
 */
open class TeacherFlutterBBPenBridgeImpl : YQFlutterBridgeInterface {
    /**
     * 上传实时笔迹文件并关闭Flutter容器页面
     */
    open fun startReportPage(string: String){
        // Does nothing unless the string is non-empty and a container activity exists.
        if(!Utils.isStringEmpty(string) && FlutterContainerActivity.INSTANCE != null){
            try {
                // The upload runs before finish, so if it throws, the exception is printed and the
                // page stays open.
                YQPenCache.uploadRealTimeFiles( null)
                FlutterContainerActivity.INSTANCE!!.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断画笔是否连接
     */
    open fun getBBPenConnectState() = !Utils.isStringEmpty( (YQPenTools.getConnectedDevice()))

    /**
     * 获取画笔书写时间
     */
    open fun getBBPenWritingTime(time:String?) : Long = time?.run {
        // A null time returns 0 without asking the cache.
        YQPenCache.getBBPenWritingTime( this)
    }?:0

    /**
     * 清理当前画布的笔迹时发出的通知
     */
    open fun clearPageWriting(page: String?) {
         // A null page sends no event.
         page?.let {
             EventCenterManager.synSendEvent(
                 EventCenterManager.EventMessage(
                     5053,
                     it
                 )
             )
         }
    }

    /**
     * 通知显示其他用户提示
     */
    open fun showOtherUserTip(params: String?) {
        params?.let {
            EventCenterManager.synSendEvent(
                EventCenterManager.EventMessage(
                    5054,
                    it.toString()
                )
            )
        }
    }

    /**
     * 开始/结束画笔批注
     * @param params start:是否开始画笔批注
     */
    open fun tryDoPaint(params: Map<String, Boolean>?) {
        params?.let {
            val condition = it["start"]
            // Only an explicit true under "start" keeps the screen on. A missing key or false
            // clears the flag.
            if(condition == true){
                FlutterContainerActivity.INSTANCE?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }else{
                FlutterContainerActivity.INSTANCE?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            // Event 5052 carries the raw value, which is null when "start" is absent.
            EventCenterManager.synSendEvent(
                EventCenterManager.EventMessage(
                    5052,
                    condition
                )
            )
        }
    }


    open fun bbpen_show_no_user_tip(params: Boolean?){
        // A null flag sends no event.
        params?.let { EventCenterManager.synSendEvent(EventCenterManager.EventMessage(5055, it)) }
    }
}
