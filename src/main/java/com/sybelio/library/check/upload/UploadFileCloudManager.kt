package com.sybelio.library.check.upload

import com.sybelio.aliupload.CommonAliUploadNewManager
import java.io.File

/**
 * Uploads a correction image into the folder path of the bucket the correction list named.
 */
object UploadFileCloudManager {

    fun uploadFileToOSS(bucket: String?, path: String?, file: File, listener: CommonAliUploadNewManager.AliCallbackListener) {
        CommonAliUploadNewManager.getInstance().apply {
            currentId = System.currentTimeMillis().toString()
            initUploadParams(file.absolutePath, path)
            uploadFileName = file.name
            setAliCallBackListener(listener)
            requestAliUploadParams(bucket)
        }
    }
}
