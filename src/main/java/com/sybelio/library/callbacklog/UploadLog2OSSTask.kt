/*
 * Packs the log files into one password-protected zip on the IO dispatcher, then hands that zip to
 * the shared upload manager. The user callback hears a message before compression and another
 * before upload, and the id, params, name and listener are all set before requestAliUploadParams
 * starts the request.
 */
package com.sybelio.library.callbacklog

import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.download.CacheManager
import com.sybelio.library.zipfile.CompressToolManager
import com.sybelio.utils.DateUtil
import com.sybelio.utils.NativeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadLog2OSSTask(private val uploadInfo: ILogCallBackUploacInfoInterface) {
    suspend fun run() {
        uploadInfo.callback("正在压缩文件,时间稍长,请稍后...")

        withContext(Dispatchers.IO) {
            // The zip is named by the current time in milliseconds and placed one directory above
            // the cache directory.
            val zipPath = CacheManager.getInstance().cacheDirectory + "/../" + System.currentTimeMillis() + ".zip"
            // Missing files are skipped, and each existing file is passed with the same zip path.
            LogCallBackManager.logFiles.forEach { if (it.exists()) CompressToolManager.compressFileWithSecret(it.absolutePath, zipPath, LogCallBackManager.PASSWORD) }
            zipPath
        }.also { path/*压缩后的最终文件*/ ->
            uploadInfo.callback("压缩完毕,正在上传,请稍后...")

            // The key is a yyyyMMdd day folder followed by appKey_key.zip.
            val objectName =
                DateUtil.getStringToday("yyyyMMdd") + "/" + BaseAppInfoConfig.getAppKey() + "_" + LogCallBackManager.key + ".zip"

            CommonAliUploadNewManager.getInstance().apply {
                currentId = NativeUtil.md5(path)
                initUploadParams(path, "log")
                uploadFileName = objectName
                setAliCallBackListener(UploadAliCallBackListener(this@UploadLog2OSSTask, path))
                requestAliUploadParams("mobile-log")
            }
        }
    }
}
