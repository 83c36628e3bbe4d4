/*
 * Takes upload settings from the "upload_params" JSON extra, uploads one chosen image through
 * UpLoadFileManager and hands the outcome back to the caller. initData must succeed before any
 * upload, because it fills bucketConfigName and directory and sets the inherited compression, crop
 * and size values. upLoadImage shows a loading dialog and passes progress to it. The final
 * callback goes to onUploadResult, which logs any failure, returns result code 25101 and closes
 * the activity.
 */
package com.sybelio.upload.ativity

import android.content.Intent
import android.os.Bundle
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.upload.UpLoadFileManager
import com.sybelio.upload.interfa.IUploadCallBack
import com.sybelio.utils.CompressImageUtil
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import org.json.JSONObject

class OSSUpLodActivity : GetImageWayChoseActivity() {

    private var bucketConfigName = ""
    private var directory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        val upLoadParams = intent.getStringExtra("upload_params")
        // With no parameters the activity shows a toast and closes, and the return stops the JSON
        // parsing from running.
        if (Utils.isStringEmpty(upLoadParams)) {
            YQZYToast.getCustomToast("缺少参数").show()
            finish()
            return
        } else {
            val jsonParam = JSONObject(upLoadParams)
            bucketConfigName = jsonParam.optString("bucketConfigName")
            directory = jsonParam.optString("directory")
            isShowLoading = jsonParam.optBoolean("isShowLoading", true)
            // The ratio is scaled to a whole percent, so 0.75 gives 75, and toInt truncates, so
            // 0.755 also gives 75.
            g = (jsonParam.optDouble("compressRatio", 1.0) * 100).toInt()
            h = jsonParam.optInt("longSiteMax", 1080)
            i = jsonParam.optInt("longSiteMax", 1920)
            this.f = CompressImageUtil(h, i, g)
            this.cropImage = jsonParam.optBoolean("cropImage", false)
            c = jsonParam.optInt("maxImageSize", 8)
        }
    }

    override fun onDestroy() {
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(null)
        super.onDestroy()
    }

    override fun upLoadImage(image: String?) {
        showLoadingDialog()
        UpLoadFileManager.upLoadFile(this, image, bucketConfigName, directory, object : IUploadCallBack {
            override fun callBack(errorCode: Int, msg: String) {
                onUploadResult(image, errorCode, msg)
            }

            override fun progress(progress: Int) {
                setLoadingProgress(progress)
            }
        })
    }

    private fun onUploadResult(uploadPath: String?, errorCode: Int, msg: String) {
        // Dialog changes, setResult and finish are all done inside runOnUiThread, so the callback
        // can call this from any thread.
        runOnUiThread {
            // Only errorCode 1 counts as success, and every other value is reported and logged as
            // a failure.
            if (errorCode == 1) {
                dismissLoadingDialog("")
            } else {
                dismissLoadingDialog("上传失败:$msg")
                val map = linkedMapOf<String, Any>()
                val errorJson = JSONObject()
                errorJson.put("uploadPath", uploadPath ?: "")
                // The error text joins code and message, for example code 3 with "timeout" becomes
                // "3:timeout".
                errorJson.put("error", "${errorCode}:${msg}")
                map["ect"] = errorJson
                LogHandlerManager.onEventRealTime("upload_failure_module", "upload_failure_option", map)
            }
            val intent = Intent()
            intent.putExtra("OSS_UPLOAD_ERROR_CODE", errorCode)
            intent.putExtra("OSS_UPLOAD_MSG", msg)
            // Result code 25101 is set on success and on failure alike, so the caller must read
            // OSS_UPLOAD_ERROR_CODE to tell them apart.
            setResult(25101, intent)
            finish()
        }
    }
}
