/*
 * Uploads a list of captured page images through a thread pool and, once the uploads have reported
 * back, submits the paper by sending each image's oss_id and pageNo to the server.
 * uploadImageToOSS sets a shared AtomicInteger to the image count and hands it to one
 * UpLoadPicForNoRunnable per image. Each callback reads that counter to update the progress dialog
 * and to detect completion. A volatile flag, checked and set under a lock at completion, lets only
 * the first completing callback submit, and turns any failed image into a failure message. When
 * the server returns code 0, the activity routes by type either to a report page or to a success
 * page.
 */
package com.sybelio.library_teacher_papertake.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.StringObserver
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.bean.NoSubmitBean
import com.sybelio.library_teacher_papertake.callback.UpLoadCallBack
import com.sybelio.library_teacher_papertake.http.Invoker
import com.sybelio.library_teacher_papertake.task.UpLoadPicForNoRunnable
import com.sybelio.library_teacher_papertake.view.dialog.ProgressDialog
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Subclasses must assign invoker before an upload batch completes. onCreate must run before any
 * upload, because it creates the executor and the progress dialog.
 */
abstract class BaseUploadPicActivity : BaseActivity() {
    /** 上传线程池 */
    private lateinit var uploadExecutor: ExecutorService

    /** 是否有图片上传失败 **/
    @Volatile
    private var uploadFailed = false

    //是否是提交有效
    var mFullSubmit = false
    /**
     * Remaining-upload counter shared with every upload task of the current batch; each call to
     * uploadImageToOSS resets it to the image count.
     */
    var atoCount = AtomicInteger()

    lateinit var invoker: Invoker
    lateinit var progressDialog: ProgressDialog

    /**
     * 提交试卷
     */
    private fun submitPaper(paperId: String, groupId: Int, teamId: Int, imageImpList: List<ImageImp>, type: Int) {
        // Only oss_id and pageNo of each image are sent, serialized as a JSON array in the same
        // order as imageImpList.
        val list = ArrayList<NoSubmitBean>()
        for(it in imageImpList){
            list.add(NoSubmitBean(it.oss_id,it.pageNo))
        }

        invoker.anonymousSubmit(paperId, groupId, teamId, GsonUtils.getGsson().toJson(list))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : StringObserver() {
                // On the failure path, the message is toasted and is also passed to
                // dismissProgressDialog, which shows it again and closes the dialog.
                override fun a(msg: String) {
                    YQZYToast.getCustomToast("" + msg)
                   dismissProgressDialog(msg)
                }

                override fun b(resultContent: String) {
                    try {
                        dismissProgressDialog("")
                        if(mFullSubmit){
                            SensorsDataAPIManager.onlineMath_No_main_interface("提交（有效）")
                        }
                        // Only code 0 leads to navigation. Any other code just shows msg and
                        // leaves the user on this screen.
                        val jsonObject = JSONObject(resultContent)
                        val msg = jsonObject.optString("msg")
                        var code = jsonObject.optInt("code")
                        YQZYToast.getCustomToast("" + msg).show()
                        if (code == 0) {
                            dismissLoadingDialog("")
                            // Type 1 opens the report page for the paper, group and team. Any
                            // other type opens the success page, sends event 10010 synchronously
                            // and closes this activity.
                            if (type == 1) {
                                YQRouter.getIntance().build("ssz_router")
                                    .withString("type", "simple_report")
                                    .withString("paper_id", paperId)
                                    .withInt("group_id", groupId)
                                    .withInt("team_id", teamId)
                                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation(this@BaseUploadPicActivity)
                            } else {
                                YQRouter.getIntance().build("cameraSubmitSuccessPage").withString("homework_id", paperId)
                                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation(this@BaseUploadPicActivity)
                                val eventMessage = EventCenterManager.EventMessage(10010)
                                EventCenterManager.synSendEvent(eventMessage)
                                finish()
                            }
                        }

                    } catch (e: Exception) {
                        // Catches malformed JSON and navigation errors: the dialog is closed and
                        // the exception message is toasted.
                        e.printStackTrace()
                        dismissProgressDialog("")
                        YQZYToast.getCustomToast("${e.message}").show()
                    }

                }
            })
    }

    /**
     * Posts its work to the UI thread so that upload callbacks can call it from any thread. An
     * empty tipMsg closes the dialog without showing a toast.
     */
    fun dismissProgressDialog(tipMsg: String) {
        runOnUiThread {
            if (!Utils.isStringEmpty(tipMsg)) {
                Toast.makeText(this, tipMsg, Toast.LENGTH_SHORT).show()
            }
            progressDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cached pool starts a new thread whenever no idle one is free, so all images of a batch
        // can upload at the same time.
        uploadExecutor = Executors.newCachedThreadPool()
        progressDialog = ProgressDialog(this).cancelable(true).outsideCancelable(false)
    }



    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts uploads that are still running when the activity is destroyed.
        if (!uploadExecutor.isShutdown) {
            uploadExecutor.shutdownNow()
        }
    }

    fun showProgressDialog(msg: String) {
        runOnUiThread {
            if (progressDialog.isShowing) {
                progressDialog.message(msg)
            } else {
                progressDialog.show()
            }
        }
    }

    /**
     * 上传图片至OSS
     *
     * @param paperList 图片列表
     */
    fun uploadImageToOSS(
        paperList: List<ImageImp>,
        paperId: String,
        groupId: Int,
        teamId: Int,
        fullSubmit: Boolean,
        type: Int
    ) {
        try {
            // An empty list only shows a prompt; no task is started and nothing is submitted.
            if (paperList.isEmpty()) {
                YQZYToast.getCustomToast("请先拍照上传纸质练习").show()
                return
            }

            this.mFullSubmit = fullSubmit
            showProgressDialog("上传中0/${paperList.size}")
            // The failure flag and the counter are reset before any task is submitted, so a fast
            // callback never sees the previous batch's state.
            uploadFailed = false
            atoCount.set(paperList.size)

            showProgressDialog("上传中${paperList.size - atoCount.get()}/${paperList.size}")
            paperList.forEach { imp ->
                uploadExecutor.submit(
                    UpLoadPicForNoRunnable(
                        imp,
                        atoCount,
                        object : UpLoadCallBack {
                            override fun onResult(msg: String?) {
                                // A failed image sets the flag and does not submit. If it is the
                                // last to finish, it closes the dialog with a failure message;
                                // otherwise the callback that sees the count at zero does.
                                if ("error" == msg) {
                                    uploadFailed = true
                                    if (atoCount.get() == 0) {
                                        dismissProgressDialog("图片上传失败")
                                    }
                                } else {
                                    // Example: with 5 images and the counter at 2, the dialog
                                    // reads 上传中3/5.
                                    showProgressDialog("上传中${paperList.size - atoCount.get()}/${paperList.size}")
                                    if (atoCount.get() == 0) {
                                        try {
                                            // Here uploadFailed also works as a handled flag. The
                                            // first callback to find it false sets it and submits.
                                            // If two callbacks both see zero, only one of them
                                            // submits, and if any image failed, none does.
                                            val canSubmit = synchronized(this@BaseUploadPicActivity) {
                                                val notHandled = !uploadFailed
                                                uploadFailed = true
                                                notHandled
                                            }
                                            if (canSubmit) {
                                                showProgressDialog("提交中...")
                                                submitPaper(
                                                    paperId,
                                                    groupId,
                                                    teamId,
                                                    paperList,
                                                    type
                                                )
                                            } else {
                                                dismissProgressDialog("图片上传失败")
                                            }
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                            dismissProgressDialog(e.message.toString())
                                        }
                                    }
                                }
                            }
                        }
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissLoadingDialog(e.message!!)
        }
    }

}
