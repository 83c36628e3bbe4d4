/*
 * Reports a failed upload to the user callback with the error code and message, then sends a
 * real-time app_log event whose s0 field is false.
 */
package com.sybelio.library.callbacklog

import com.sybelio.logger.upload.LogHandlerManager
import org.json.JSONObject

internal class UploadFailureAction(
    private val uploadInfo: ILogCallBackUploacInfoInterface,
    private val errorCode: Int,
    private val message: String
) {
    fun run() {
        uploadInfo.callback("上传失败$errorCode===$message")
        // Any exception from the event call is printed, not rethrown.
        runCatching {
            val map: MutableMap<String, Any> = mutableMapOf()
            val obj = JSONObject()
            obj.put("s0", "false")
            map["etc"] = obj
            LogHandlerManager.onEventRealTime("app_log", "app_log", map)
        }.onFailure { it.printStackTrace() }
    }
}
