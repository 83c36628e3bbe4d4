/*
 * Sends pen events to Flutter. Each function passes its string unchanged to invokeFlutterMethod on
 * the "bbpen_flutter_plugin" channel, using a method name identical to the function's own name.
 */
package com.yq.library_teacher_pen.flutter

import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl

 object CallFlutterMethodHandler{

     /**
      * 通知画笔状态消息
      */
    fun notify_pen_state(json:String){
         YQFlutterRouterInterceptImpl.invokeFlutterMethod("bbpen_flutter_plugin", "notify_pen_state",json)
    }

     /**
      *添加点笔记
      */
    fun bbp_addPoint(json:String){
        YQFlutterRouterInterceptImpl.invokeFlutterMethod("bbpen_flutter_plugin", "bbp_addPoint",json)
    }

     //切页笔记监听
    fun notify_page_change(json: String){
        YQFlutterRouterInterceptImpl.invokeFlutterMethod("bbpen_flutter_plugin", "notify_page_change",json)
    }

     /**
      *获取页面信息
      */
    fun get_page_info(json:String){
        // Returns Unit, so whatever Flutter does with this request, no page information comes back
        // to the caller through this function.
        YQFlutterRouterInterceptImpl.invokeFlutterMethod("bbpen_flutter_plugin", "get_page_info",json)
    }

     /**
      * 切换学生信息
      */
    fun switch_student_info(string: String) {
        YQFlutterRouterInterceptImpl.invokeFlutterMethod(
            "bbpen_flutter_plugin","switch_student_info",string)
    }
}
