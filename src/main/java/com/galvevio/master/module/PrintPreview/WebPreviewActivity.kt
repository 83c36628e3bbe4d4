/*
 * Shows a paper's print preview in an embedded web view and lets the user share the paper as a PDF
 * through QQ or WeChat. On creation the page URL is built from intent extras, and a PDF link is
 * then fetched from the network. The decoded link goes to the base class's download-and-cache
 * flow, whose callbacks copy the cached file under the paper title and record the outcome in
 * requestState. A share tap either shares the ready file or uses requestState to retry the step
 * that failed. shareType holds the chosen target across the download so that a pending share runs
 * when the download completes.
 */
package com.galvevio.master.module.PrintPreview

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.galvevio.base.web.SszWebViewProxy
import com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog
import com.galvevio.master.service.common.SszSubscriber
import com.galvevio.master.service.net.NetService
import com.galvevio.master.service.net.bean.PdfBean
import com.galvevio.master.service.storage.StorageService
import com.galvevio.master.utils.ConstDef
import com.galvevio.teacher.R
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library_common_middle.utils.MiddleFileUtils
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.android.synthetic.main.activity_web_preview.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WebPreviewActivity : AbstractPdfActivity() {

  private lateinit var webViewProxy: SszWebViewProxy
  private var confirmDialog: SingleContentConfirmDialog? = null
  private var paperId: String? = null
  private var filePath: String? = null
  /**
   * Records which step last finished or failed, so that loadByRequestState can choose between
   * sharing at once, asking for the link again, or downloading again.
   */
  var requestState: PPREVIEWSTATE = PPREVIEWSTATE.NONE
  /*分享 目标 --1 初始；  3 QQ分享；  0 微信分享*/
  private var shareType = -1
  /*分享 状态 --1 未分享;  1 已分享*/
  private var shareState = -1

  enum class PPREVIEWSTATE {
    NONE,
    FINISHED,
    REQUEST_LINK_ERROR,
    PDF_LOAD_ERROR,
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web_preview)

    initWebView()
    bindClickListeners()
    // initWebView has to run first because it reads paperId from the intent, and the link is
    // requested only when that extra exists.
    paperId?.also { requestPdfLink(it) }
  }

  private fun bindClickListeners() {
    iv_qq_pdf.setOnClickListener {
      shareType = 3
      // The file is shared directly only when a downloaded file and its copied path both exist.
      // Otherwise the target is kept in shareType and requestState decides the next step.
      if (localPDFFile != null && !filePath.isNullOrBlank()) {
        shareFile(3, title + ".pdf", filePath)
      } else {
        showLoadingDialog()
        loadByRequestState(3)
      }
    }

    iv_weachat_pdf.setOnClickListener {
      shareType = 0
      if (localPDFFile != null && !filePath.isNullOrBlank()) {
        shareFile(0, title + ".pdf", filePath)
      } else {
        showLoadingDialog()
        loadByRequestState(0)
      }
    }

    iv_back_preview.setOnClickListener {
      // shareState stays -1 until shareFile runs, so leaving before any share opens the
      // confirmation dialog instead of finishing.
      if (shareState == -1) {
        createLoadingDialog()?.show()
      } else {
        finish()
      }
    }
  }

  override fun onProgress(progress: Int, info: String?) {
    loadingState = LoadingState.LOADING
  }

  override fun onResourcesCompleted(resourceUrl: String?, resource: CompletedResource?) {
    try {
      requestState = PPREVIEWSTATE.FINISHED
      dismissLoadingDialog("")
      // requestState becomes FINISHED and the dialog is dismissed even when resource is null.
      resource ?: return
      localPDFFile = resource.completeFile
      loadingState = LoadingState.FINISHED

      mapParams = MiddleFileUtils.urlAllParamsSplit(resourceUrl)
      mapParams?.also {
        // A "title" URL parameter takes precedence over the activity title. For example,
        // title=Exam with mFileType pdf gives Exam.pdf beside the cache file.
        val nameNoFileNameSuffix = it["title"] ?: title
        suffix = mFileType
        val fileName = "$nameNoFileNameSuffix.$suffix"
        val oldCacheFile = CacheResource.getInstance().getCacheFile(resourceUrl)
        // 以标题为文件名拷贝到缓存文件所在目录
        mNewFile = MiddleFileUtils.copyFile(oldCacheFile, oldCacheFile.parent, fileName, false)
        mUri = Uri.fromFile(mNewFile)
        filePath = mNewFile?.absolutePath
      }
      // A share tapped before the download finished is carried out here with the stored target.
      if (shareType != -1) {
        shareFile(shareType, title, filePath)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Any failure while copying marks PDF_LOAD_ERROR, so a later share tap downloads again.
      requestState = PPREVIEWSTATE.PDF_LOAD_ERROR
      dismissLoadingDialog("")
    }
  }

  override fun onResourcesError(resourceUrl: String?, message: StatusMessage?) {
    loadingState = LoadingState.NONE
    requestState = PPREVIEWSTATE.PDF_LOAD_ERROR
    dismissLoadingDialog("")
    YQZYToast.getCustomToast("$resourceUrl${message?.statusMessage}\n 文件下载失败，暂不支持导出~").show()
  }

  override fun shareResult(success: Boolean, code: Int) {
    runOnUiThread {
      // The listener is cleared after each result and shareFile registers it again before every
      // share. A successful share closes the activity.
      mShareManager.setOnShareSuccessLinstener(null)
      if (success) finish()
    }
  }

  private fun loadByRequestState(i: Int) {
    showLoadingDialog()
    when (requestState) {
      PPREVIEWSTATE.NONE -> {
        // In NONE a share happens here only when a path already exists; otherwise this branch
        // takes no action.
        if (!filePath.isNullOrBlank()) {
          dismissLoadingDialog("")
          shareFile(i, title, filePath)
        }
      }
      // Passing the target lets onNext store it in shareType for the completion callback.
      PPREVIEWSTATE.REQUEST_LINK_ERROR -> paperId?.also { requestPdfLink(it, i) }
      // Retries the download with the decoded link saved by the last successful link request.
      PPREVIEWSTATE.PDF_LOAD_ERROR -> requestPermissionOrDownloadAndCacheDoc(decodeUrl)
      PPREVIEWSTATE.FINISHED -> {
        dismissLoadingDialog("")
        shareFile(i, title, filePath)
      }
    }
  }

  private fun shareFile(i: Int, fileNeme: String?, filePath: String?) {
    dismissLoadingDialog("")
    mShareManager.setOnShareSuccessLinstener(this)
    // Setting shareState to 1 lets the back button finish without confirmation.
    shareState = 1
    mShareManager.shareByFile(this, i, fileNeme, "", filePath)
    // Target 3 is reported as a QQ share and any other value as a WeChat share.
    SensorsDataAPIManager.onlineMath_share_Click(if (i == 3) "分享QQ" else "分享微信")
  }

  private fun createLoadingDialog(): SingleContentConfirmDialog? {
    // The dialog is created once and reused, and its text and listener are set again on each back
    // press.
    confirmDialog = confirmDialog ?: SingleContentConfirmDialog(this)
    confirmDialog?.setContent("您还没有发送试卷，是否要退出？")
    confirmDialog?.setLeftButtonText("取消")
    confirmDialog?.setRightButtonText("确认退出")
    confirmDialog?.setRightOnClickListener { confirmDialog?.dismiss();finish() }
    return confirmDialog
  }

  private fun initWebView() {
    webViewProxy = SszWebViewProxy(this)
    val params = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    container_web.addView(webViewProxy.webView, params)
    paperId = intent.getStringExtra("paper_preview_h5_paper_id")
    title = intent.getStringExtra("paper_preview_h5_title")
    paperId?.also {
      // Puts the paper id and the stored access token in the query string.
      val url =
        ConstDef.webBaseUrl + "/teacher/print/paper?paper_id=$paperId&access_token=${StorageService.getsInstance().assessToken}&type=1"
      webViewProxy.loadUrl(url)
    }
  }

  /**
   * h is the share target. The default of -1 means no share is pending, as on the first request
   * from onCreate.
   */
  private fun requestPdfLink(paperId: String, h: Int = -1) {
    NetService.getsInstance().getPdfLink(paperId).subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe(object :
      SszSubscriber<PdfBean>() {
      override fun onError(e: Throwable) {
        super.onError(e)
        dismissLoadingDialog("")
        YQZYToast.getCustomToast(e.message).show()
        requestState = PPREVIEWSTATE.REQUEST_LINK_ERROR
      }

      override fun onNext(pdfBean: PdfBean) {
        super.onNext(pdfBean)
        // Only code 0 with non-blank data counts as success. A blank link or any other code sets
        // REQUEST_LINK_ERROR so that the next share tap asks for the link again.
        if (pdfBean.code == 0) {
          url = pdfBean.data ?: ""
          if (url.isBlank()) {
            requestState = PPREVIEWSTATE.REQUEST_LINK_ERROR
            dismissLoadingDialog("")
            YQZYToast.getCustomToast("pdf链接为空").show()
          } else {
            if (!Utils.isStringEmpty(url)) {
              try {
                // If decoding throws, decodeUrl keeps its previous value.
                decodeUrl = URLDecoder.decode(url, "UTF-8")
              } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
              }
            }
            mFileName = getFileNameByUrl(url)
            requestPermissionOrDownloadAndCacheDoc(decodeUrl)
            // onResourcesCompleted reads this when the download finishes.
            shareType = h
          }
        } else {
          requestState = PPREVIEWSTATE.REQUEST_LINK_ERROR
          dismissLoadingDialog("")
          YQZYToast.getCustomToast("" + pdfBean.msg).show()
        }
      }

    })
  }
}
