/*
 * Reports a finished upload to the user callback, sends a real-time app_log event with the result
 * as s0, then deletes the uploaded zip.
 */
package com.sybelio.library.callbacklog

import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.utils.FileUtils
import org.json.JSONObject
import java.io.File

internal class UploadSuccessAction(private val uploadInfo: ILogCallBackUploacInfoInterface, private val result: String, private val path: String) {
    fun run() {
        uploadInfo.callback("上传完成！！！")
        runCatching {
            val map: MutableMap<String, Any> = mutableMapOf()
            val obj = JSONObject()
            obj.put("s0", result)
            map["etc"] = obj
            LogHandlerManager.onEventRealTime("app_log", "app_log", map)

            // 压缩包不使用了要删除
            FileUtils.forceDelete(File(path))
        }.onFailure { it.printStackTrace() }
    }
}
