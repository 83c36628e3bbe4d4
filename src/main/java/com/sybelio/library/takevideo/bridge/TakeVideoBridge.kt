package com.sybelio.library.takevideo.bridge

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean
import com.sybelio.library.takevideo.bean.VideoUploadCallBackBean
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Opens the video recording page (type RECORD) or the video choosing page (type SELECT) for a
 * result (request code 3001) with the longest length (maxTime, s) and largest size (maxSize, MB);
 * the host hands its onActivityResult here. With needUpload the video is then uploaded to
 * bucket/bucketPath and the callback gets code 2 and its address, or the upload's error.
 */
class TakeVideoBridge(
    private val activity: Activity,
    private val fragment: Fragment?,
    private val callback: ITakeVideoBridgeCallback?
) : CommonAliUploadNewManager.AliCallbackListener {

    companion object {
        const val REQUEST_CODE_TAKE_VIDEO = 3001
        const val CODE_UPLOAD_SUCCESS = 2
        private const val RECORD_ACTIVITY = "com.sybelio.library.takevideo.YQTakeVideoActivity"
        private const val SELECT_ACTIVITY = "com.sybelio.library.takevideo.YQVideoSelectActivity"
    }

    private var needUpload = false
    private var bucket: String? = null
    private var bucketPath: String? = null
    private var localBean: VideoLocalCallBackBean? = null

    fun takeVideo(params: String) {
        val type: String
        val maxTime: Long
        val maxSize: Long
        try {
            val json = JSONObject(params)
            type = json.optString("type", "RECORD")
            needUpload = json.optBoolean("needUpload", false)
            maxTime = json.optLong("maxTime", 300)
            maxSize = json.optLong("maxSize", 150)
            bucket = json.optString("bucket", "")
            bucketPath = json.optString("bucketPath", "")
        } catch (e: JSONException) {
            e.printStackTrace()
            callback?.videoBridgeCallback(null, null)
            return
        }
        val intent = Intent()
        intent.setClassName(activity, if (type == "SELECT") SELECT_ACTIVITY else RECORD_ACTIVITY)
        intent.putExtra("record_video_maxduration", maxTime)
        intent.putExtra("record_video_maxsize", maxSize)
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE_TAKE_VIDEO)
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE_TAKE_VIDEO)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            callback?.videoBridgeCallback(null, null)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_TAKE_VIDEO) {
            return
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback?.videoBridgeCallback(null, null)
            return
        }
        val path = data.getStringExtra("record_video_path")
        if (path.isNullOrEmpty()) {
            callback?.videoBridgeCallback(null, null)
            return
        }
        val local = VideoLocalCallBackBean(
            path,
            data.getLongExtra("record_video_duration", 0),
            data.getStringExtra("record_video_conver")
        )
        if (!needUpload) {
            callback?.videoBridgeCallback(local, null)
            return
        }
        localBean = local
        val manager = CommonAliUploadNewManager.getInstance()
        manager.setAliCallBackListener(this)
        manager.initUploadParams(path, bucketPath)
        manager.setUploadFileName(System.currentTimeMillis().toString() + "_" + File(path).name)
        manager.setCurrentId(System.currentTimeMillis().toString())
        manager.requestAliUploadParams(if (bucket.isNullOrEmpty()) "homework" else bucket)
    }

    override fun requestSuccess(fileName: String?, url: String?) {
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(null)
        callback?.videoBridgeCallback(localBean, VideoUploadCallBackBean(CODE_UPLOAD_SUCCESS, url, null))
    }

    override fun requestOnProgress(progress: Int) {
    }

    override fun requestError(code: Int, message: String?) {
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(null)
        callback?.videoBridgeCallback(localBean, VideoUploadCallBackBean(code, null, message ?: "上传视频失败"))
    }
}
