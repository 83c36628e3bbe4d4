/*
 * Base for PDF screens that keeps one non-cancelable loading dialog and the shared share manager,
 * and downloads documents through CacheResource, passing this activity, which implements
 * GetResourcesObserver. A download starts only once READ_EXTERNAL_STORAGE is held. Otherwise the
 * permission is requested, and onRequestPermissionsResult resumes the download using decodeUrl.
 * The resource callbacks and shareResult do nothing here, so subclasses override them to react to
 * progress, completion, errors and sharing.
 */
package com.galvevio.master.module.PrintPreview

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.checknetwork.MyBaseActivity
import com.sybelio.library.share.YQShareManager
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import java.io.File

/**
 * Base activity for PDF documents: holds the loading dialog and share manager,
 * and requests storage permission before downloading and caching the document.
 */
open class AbstractPdfActivity : MyBaseActivity(), GetResourcesObserver,
        YQShareManager.OnShareSuccessLinsenter {
    override fun shareResult(isSuccess: Boolean, status: Int) {}
    lateinit var mShareManager: YQShareManager
    var suffix: String? = null
    var title: String? = null
    var mFileName: String? = null
    var mFileType = "pdf"
    var url = ""
    var decodeUrl: String? = null
    var mUri: Uri? = null
    var localPDFFile: File? = null
    var mNewFile: File? = null
    var mapParams: Map<String, String>? = null
    var mCustomLoadingProgressDialog: Dialog? = null

    enum class LoadingState {
        NONE, LOADING, INTERRUPT, FINISHED
    }

    var loadingState: LoadingState = LoadingState.NONE
    /**
     * Builds the dialog only while the field is null, so repeated calls keep the first instance.
     */
    private fun createLoadingDialog() {
        if (mCustomLoadingProgressDialog == null) {
            mCustomLoadingProgressDialog = BaseCustomDialog.getLoadingDialog(this, "PDF文件生成中,请稍后...").apply {
                setCancelable(false)
            }
        }
    }

    /**
     * Shows tips as a toast only when it is non-empty, then hides the dialog if it is visible; a
     * null dialog is skipped.
     */
    fun dismissLoadingDialog(tips: String) {
        if (!Utils.isStringEmpty(tips)) {
            YQZYToast.getCustomToast("$tips").show()
        }
        mCustomLoadingProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Returns everything after the last slash, for example "a/b/doc.pdf" gives slash index 3,
     * length 11-3-1=7, and "doc.pdf". With no slash the index is -1, so the whole string is
     * returned.
     */
    fun getFileNameByUrl(url: String): String? {
        val index: Int = url.lastIndexOf("/")
        val charArray = url.toCharArray()
        val length = charArray.size - index - 1
        return String(charArray, index + 1, length)
    }

    /**
     * A dialog that is already visible is dismissed and shown again; nothing happens while the
     * dialog is null.
     */
    fun showLoadingDialog() {
        mCustomLoadingProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            it.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createLoadingDialog()
        ContextProvider.init(applicationContext)
        // The share manager is a shared instance, and this activity registers itself on it as the
        // share listener.
        mShareManager = YQShareManager.getInstance().apply {
            setOnShareSuccessLinstener(this@AbstractPdfActivity)
        }
        // Because of the null check, this second call leaves the dialog built earlier in onCreate
        // unchanged.
        createLoadingDialog()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 1 matches the storage request below. On grant, caching starts with the
            // decodeUrl field, not a parameter.
            1 -> for (index in permissions.indices) {
                // Each granted entry starts its own cache request, and the request below asks for
                // one permission, so at most one download starts.
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限" + permissions[index] + "申请成功", Toast.LENGTH_SHORT).show()
                    CacheResource.getInstance().getCacheResource(this, decodeUrl)
                } else {
                    Toast.makeText(this, "权限" + permissions[index] + "申请失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onProgress(progress: Int, message: String?) {

    }

    override fun onResourcesCompleted(url: String?, completedResource: CompletedResource?) {

    }

    fun requestPermissionOrDownloadAndCacheDoc(url: String?) {
        // When the permission is missing, the url argument is not kept; a later grant fetches
        // decodeUrl instead.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            // The permission is requested whether or not a rationale should be shown.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        } else {
            // The emptiness check and the download below both use the parameter.
            if (Utils.isStringEmpty(url)) {
                YQZYToast.getCustomToast("下载文件地址不能为空~").show()
            } else {
                CacheResource.getInstance().getCacheResource(this, url)
            }
        }
    }

    override fun onResourcesError(url: String?, statusMessage: StatusMessage?) {

    }
}
