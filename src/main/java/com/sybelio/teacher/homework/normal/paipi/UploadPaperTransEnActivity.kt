/*
 * Checks, for the group passed in the starting intent, whether a no-repeat list exists, then
 * either opens the student-number screen, assigns the paper first, or goes straight to a photo
 * route. onCreate calls loadData, which starts the first request behind a loading dialog. Its
 * callback may chain into assignPaper, whose callback may call jumpToPhoto. Both callbacks end in
 * hideDialog, which dismisses the dialog and also finishes this activity, so the screen lasts only
 * until a response arrives. The field request holds the latest running call so that onDestroy can
 * dispose it.
 */
package com.sybelio.teacher.homework.normal.paipi

import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.teacher.api.request.MainApiHelper
import com.sybelio.teacher.bean.AssignPhotoResult
import com.sybelio.teacher.bean.NoRepeatResult
import com.sybelio.view.toast.YQZYToast

import rx.subscriptions.CompositeSubscription

class UploadPaperTransEnActivity : BaseActivity() {
    protected var subscriptions = CompositeSubscription()
    /**
     * Reassigned by assignPaper, so it points to the assign call once that starts; the first call
     * has already delivered its result by then.
     */
    private var request: CommonObserver<*>? = null
    private var loadingDialog: Dialog? = null

    /**
     * Reads groupId (0 when absent), paperId, homeworkId and hasNo from the intent; with no intent
     * no request or dialog is started and the activity stays open.
     */
    private fun loadData() {
        if (intent != null) {
            val groupId: Long = intent.getLongExtra("groupId", 0)
            val paperId = intent.getStringExtra("paperId")
            val homeworkId = intent.getStringExtra("homeworkId")
            val hasNo: Boolean = intent.getBooleanExtra("hasNo", false)
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...")
            showDialog()
            request = MainApiHelper.getZxPApiService()
                .noRepeat(groupId)
                .compose(Transformer.switchSchedulers())
                .subscribeWith(object : CommonObserver<NoRepeatResult>() {
                    override fun onFailure(message: String) {
                        // A callback can arrive after the activity began finishing; returning here
                        // skips the toast and a second finish.
                        if (isFinishing) {
                            return
                        }
                        YQZYToast.getCustomToast(message).show()
                        hideDialog()
                    }

                    override fun onSuccess(result: NoRepeatResult?) {
                        if (isFinishing) {
                            return
                        }
                        // A null or unsuccessful result shows nothing and falls through to
                        // hideDialog, which closes the screen.
                        if (result != null && result.success) {
                            val noRepeatData = result.data
                            if (noRepeatData.list == null || noRepeatData.list.isEmpty()) {
                                //带上paperId直接去布置
                                if (homeworkId.isNullOrEmpty()) {
                                    assignPaper(paperId, groupId, hasNo)
                                    return
                                } else {
                                    // With a homework id already known, the photo route opens at
                                    // once, and hideDialog below then finishes this screen.
                                    jumpToPhoto(hasNo, homeworkId, paperId)
                                }
                            } else {
                                val intent = Intent()
                                intent.setClass(
                                    this@UploadPaperTransEnActivity,
                                    StudentNumberPlanEnActivity::class.java
                                )
                                val bundle = Bundle()
                                // The target screen reads the whole result data under "data" and
                                // the group, as text, under "group_id". Note that this differs from the
                                // "groupId" key read above.
                                bundle.putSerializable("data", result.data)
                                intent.putExtras(bundle)
                                intent.putExtra("group_id", groupId.toString())
                                startActivity(intent)
                            }
                        }
                        // Reached on every success branch except the assign one, so any new screen
                        // is launched before this one finishes.
                        hideDialog()
                    }
                })
        }
    }

    /**
     * Besides dismissing the dialog this always calls finish, so every caller ends the activity,
     * even when no dialog was created.
     */
    fun hideDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun onDestroy() {
        // Cancels whichever call request currently points to, so no response is handled for a
        // destroyed activity.
        request?.dispose()
        super.onDestroy()
    }

    fun showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }
    }

    /**
     * Assigns the paper to the group to obtain a homework id. A success carrying a non-empty
     * homeworkId opens the photo route, any other success shows the server message, a failure
     * shows its message, and every outcome not cut short by isFinishing ends in hideDialog.
     */
    private fun assignPaper(paperId: String?, groupId: Long?, hasNo: Boolean) {
        request = MainApiHelper.getZxPApiService()
            .assign(paperId, groupId)
            .compose(Transformer.switchSchedulers())
            .subscribeWith(object : CommonObserver<AssignPhotoResult>() {
                override fun onFailure(message: String) {
                    if (isFinishing) {
                        return
                    }
                    YQZYToast.getCustomToast(message).show()
                    hideDialog()
                }

                override fun onSuccess(result: AssignPhotoResult?) {
                    if (isFinishing) {
                        return
                    }
                    // A null result shows no toast but still finishes the screen.
                    if (result != null) {
                        if (result.success) {
                            if (result.data != null && !result.data.homeworkId.isNullOrEmpty()) {
                                jumpToPhoto(hasNo, result.data.homeworkId, paperId)
                            } else {
                                YQZYToast.getCustomToast(result.message).show()
                            }
                        } else {
                            YQZYToast.getCustomToast(result.message).show()
                        }
                    }
                    hideDialog()
                }
            })
    }

    /**
     * Picks the route by hasNo, e.g. hasNo true gives teacher_take_photo_for_num, and passes the
     * homework id, the paper id as text and a fixed subject value.
     */
    private fun jumpToPhoto(hasNo: Boolean, homeworkId: String, paperId: String?) {
        var router = ""
        if (hasNo) {
            router = "teacher_take_photo_for_num"
        } else {
            router = "teacher_take_photo_for_no_num"
        }
        YQRouter.getIntance().build(router).withString(
            "homework_id",
            homeworkId
        ).withString(
            "paper_id", paperId.toString()
        ).withInt("subject",
            2
        ).navigation(this@UploadPaperTransEnActivity)
    }
}
