package com.sybelio.upload.ativity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sybelio.activity.BaseActivity
import com.sybelio.library.teacher_base_library.R
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.manager.PictureClipManager
import com.sybelio.utils.CompressImageUtil
import com.sybelio.utils.PermissionUtils
import com.sybelio.view.toast.YQZYToast
import java.io.File

/**
 * A sheet to choose where a picture comes from: the camera or the album. The picture (first
 * cropped to a square when cropImage is set) is copied into the app's files, compressed with f,
 * held to c MB, and handed to upLoadImage. A screen sets these options in initData, which runs
 * before the sheet is shown.
 */
abstract class GetImageWayChoseActivity : BaseActivity() {

    /** Whether showLoadingDialog shows the loading dialog. */
    var isShowLoading = true
    /** Largest picture that is uploaded, in MB. */
    var c = 8
    /** Compressor of the chosen picture; null uploads the picture as chosen. */
    var f: CompressImageUtil? = null
    /** JPEG quality in percent, then the short and long side bounds in pixels, that f is built from. */
    var g = 100
    var h = 1080
    var i = 1920
    /** Crop the picture to a square before it is compressed. */
    var cropImage = false
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.upload_image_way_chose)
        initData()
        findViewById<View>(R.id.upload_way_camera).setOnClickListener {
            if (PermissionUtils.checkAndApplyfPermissionActivity(this, arrayOf(Manifest.permission.CAMERA), 1)) {
                PictureClipManager.getInstance().openCamera(this)
            }
        }
        findViewById<View>(R.id.upload_way_album).setOnClickListener { PictureClipManager.getInstance().openCategory(this) }
        findViewById<View>(R.id.upload_way_cancel).setOnClickListener { finish() }
    }

    open fun initData() {}

    abstract fun upLoadImage(image: String?)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> onPictureChosen(PictureClipManager.getInstance().cameraUri)
            REQUEST_GALLERY -> onPictureChosen(data?.data)
            REQUEST_CROP -> compressAndUpload(PictureClipManager.getInstance().pictureClipPath)
        }
    }

    private fun onPictureChosen(uri: Uri?) {
        if (uri == null) return
        if (cropImage) {
            PictureClipManager.getInstance().cropImage(this, uri, resources.displayMetrics.widthPixels)
            return
        }
        val file = PictureClipManager.getInstance().outputMediaFile ?: return
        try {
            PictureClipManager.getInstance().write2Local(file.absolutePath, contentResolver.openInputStream(uri))
        } catch (e: Exception) {
            YQZYToast.getCustomToast("图片读取失败").show()
            return
        }
        compressAndUpload(file.absolutePath)
    }

    private fun compressAndUpload(path: String?) {
        val compressor = f
        if (path == null || compressor == null) {
            checkAndUpload(path)
            return
        }
        compressor.compress(path, object : CompressImageUtil.CompressListener {
            override fun onCompressSuccess(imgPath: String?) = checkAndUpload(imgPath)

            override fun onCompressFailed(imgPath: String?, msg: String?) {
                YQZYToast.getCustomToast(msg ?: "图片压缩失败").show()
            }
        })
    }

    private fun checkAndUpload(path: String?) {
        if (path != null && File(path).length() > c * 1024L * 1024L) {
            YQZYToast.getCustomToast("图片不能超过${c}M").show()
            return
        }
        upLoadImage(path)
    }

    fun showLoadingDialog() {
        if (!isShowLoading) return
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "").also { it.show() }
    }

    fun setLoadingProgress(progress: Int) {
        runOnUiThread { loadingDialog?.findViewById<TextView>(R.id.loading_view_text)?.text = "$progress%" }
    }

    /** Closes the loading dialog and shows msg, when there is one. */
    fun dismissLoadingDialog(msg: String) {
        loadingDialog?.dismiss()
        loadingDialog = null
        if (msg.isNotEmpty()) YQZYToast.getCustomToast(msg).show()
    }

    companion object {
        /** PictureClipManager's request codes. */
        private const val REQUEST_CAMERA = 10100
        private const val REQUEST_GALLERY = 10101
        private const val REQUEST_CROP = 10102
    }
}
