package com.sybelio.upload

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sybelio.aliupload.bean.CommonALiUploadInfo
import com.sybelio.upload.interfa.IUploadCallBack
import java.io.File

/**
 * Uploads a local file into a folder of a bucket configuration ("middle" …) on OSS, telling the
 * callback the progress (0 to 100) and then the result: code 1 with the file's address, or code 0
 * with the reason.
 *
 * The bucket's temporary credentials (CommonALiUploadInfo) are handed out by a server whose address
 * is not in this source, so no configuration has credentials and every upload ends with code 0.
 */
object UpLoadFileManager {

    const val CODE_SUCCESS = 1
    const val CODE_FAIL = 0

    fun upLoadFile(context: Context, filePath: String?, bucketConfigName: String, remoteDir: String, callBack: IUploadCallBack) {
        val file = if (filePath.isNullOrEmpty()) null else File(filePath)
        if (file == null || !file.isFile) {
            callBack.callBack(CODE_FAIL, "file not found: $filePath")
            return
        }
        val info = uploadInfo(bucketConfigName)
        if (info == null) {
            callBack.callBack(CODE_FAIL, "no upload credentials for $bucketConfigName")
            return
        }
        val client = OSSClient(context.applicationContext, info.endpoint,
                OSSStsTokenCredentialProvider(info.accesskey_id, info.accesskey_secret, info.security_token))
        val key = remoteDir.trimEnd('/') + "/" + file.name
        val request = PutObjectRequest(info.bucket_name, key, file.absolutePath)
        request.setProgressCallback { _, current, total ->
            if (total > 0) callBack.progress((current * 100 / total).toInt())
        }
        client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                callBack.callBack(CODE_SUCCESS, info.host.orEmpty().trimEnd('/') + "/" + key)
            }

            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                callBack.callBack(CODE_FAIL, (serviceException?.rawMessage ?: clientException?.message).orEmpty())
            }
        })
    }

    /** The credentials of a bucket configuration; none is known (see above). */
    private fun uploadInfo(bucketConfigName: String): CommonALiUploadInfo? = null
}
