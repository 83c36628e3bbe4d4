/*
 * Picks the screen that comes next for a group and paper, after an optional server check of
 * student-number status, and then finishes itself. loadData reads the group, team and paper
 * extras. An "anonymous" reportType skips the request and goes straight to handleJump. Otherwise
 * groupAllStudentNoStatus runs on an io thread behind a loading dialog, and its result either
 * opens StudentNumberPlanActivity or goes to handleJump. handleJump sends several teams to
 * SelectTeamActivity and one or no team to openTakePhoto, which routes to one of two photo pages.
 * The request lives in subscriptions so onDestroy can cancel it and dismiss the dialog.
 */
package com.galvevio.master.module.main.screen.main.arrange

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework
import com.galvevio.master.service.common.SszSubscriber
import com.galvevio.master.service.net.NetService
import com.galvevio.master.service.net.bean.GetGroupAllStudentBean
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.library.teacher_base_library.toast.TeacherToast
import com.sybelio.utils.GsonUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class UploadPaperTransActivity : BaseActivity() {

    private var loadingDialog: Dialog? = null

    /**
     * Holds the network request so onDestroy can unsubscribe it and a late response never reaches
     * a destroyed activity.
     */
    private var subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Replacing the container does not unsubscribe the old one. onDestroy cancels only the
     * container that is current then.
     */
    protected fun setSubscriptions(subscriptions: CompositeSubscription) {
        this.subscriptions = subscriptions
    }

    protected fun getSubscriptions(): CompositeSubscription {
        return this.subscriptions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun onDestroy() {
        // Cancelling first stops onNext and onError from running afterwards. hideDialog then
        // dismisses a dialog that is still showing.
        subscriptions.unsubscribe()
        hideDialog()
        super.onDestroy()
    }

    private fun loadData() {
        if (intent == null) {
            return
        }
        val groupId = intent.getStringExtra("groupId")
        val teamInfo = intent.getStringExtra("teamInfo")
        val paperId = intent.getStringExtra("paperId")
        val type = intent.getStringExtra("reportType")
        // Anonymous reports make no request and always use the no-number photo page, since
        // isNoStudentNo is passed as true.
        if (TextUtils.equals(type, "anonymous")) {
            handleJump(teamInfo, groupId, paperId, true)
            finish()
            return
        }
        // The dialog is created only on the network path, so on the anonymous path hideDialog does
        // nothing.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...")
        showDialog()
        val subscription = NetService.getsInstance().groupAllStudentNoStatus(groupId, paperId).subscribeOn(
            Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SszSubscriber<GetGroupAllStudentBean>() {

                    // On failure the screen shows the error message as a toast, closes the dialog
                    // and finishes without navigating.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        TeacherToast.getCustomToast(e.message)
                        hideDialog()
                        finish()
                    }

                    override fun onNext(resultBean: GetGroupAllStudentBean?) {

                        // A null or not-ok result skips navigation, and the screen just closes at
                        // the end.
                        if (resultBean != null) {
                            if (resultBean.isOk()) {
                                val data: GetGroupAllStudentBean.Data = resultBean.data
                                val noHasNoStudentNo = data.noStudentNoStudentsSummaryInfo
                                val repetitiveStudentNo = data.repetitiveStudentsSummaryInfo
                                // Student numbers are missing, incomplete or duplicated: show the plan page first
                                if ((!data.hasSetStudentNo && data.hasStudentSubmit) ||
                                        (data.hasSetStudentNo && (!noHasNoStudentNo.isNullOrEmpty() ||
                                                !repetitiveStudentNo.isNullOrEmpty()))) {
                                    val intent = Intent()
                                    intent.setClass(this@UploadPaperTransActivity, StudentNumberPlanActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putSerializable("data", data)
                                    intent.putExtras(bundle)
                                    intent.putExtra("group_id", groupId)
                                    intent.putExtra("teamInfo", teamInfo)
                                    intent.putExtra("paperId", paperId)
                                    startActivity(intent)
                                    hideDialog()
                                    finish()
                                    return
                                }
                                // Cases that reach here: numbers set with both lists empty, which
                                // gives the numbered photo page, or numbers not set with no
                                // submissions, which gives isNoStudentNo true.
                                handleJump(teamInfo, groupId, paperId, !data.hasSetStudentNo)
                            }
                        }
                        hideDialog()
                        finish()
                    }
                })
        getSubscriptions().add(subscription)
    }

    /**
     * Both helpers check isShowing, so repeated calls, or calls before the dialog exists, are
     * harmless.
     */
    fun showDialog() {
        loadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun hideDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * With several teams the user picks one in SelectTeamActivity, and isNoStudentNo is passed
     * along. A single-team list uses that team's id. Without teamInfo, or with an empty list,
     * team id 0 is used.
     */
    private fun handleJump(teamInfo: String?, groupId: String?, paperId: String?, isNoStudentNo: Boolean) {
        if (!TextUtils.isEmpty(teamInfo)) {
            val arr = GsonUtils.getGsson().fromJson<ArrayList<CheckHomework.TeamInfo>>(
                teamInfo, object : TypeToken<ArrayList<CheckHomework.TeamInfo>>() {}.type)
            if (arr.size > 1) {
                val intent = Intent()
                intent.setClass(this@UploadPaperTransActivity, SelectTeamActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("teamInfo", arr)
                intent.putExtras(bundle)
                intent.putExtra("groupId", groupId)
                intent.putExtra("paperId", paperId)
                intent.putExtra("isNoStudentNo", isNoStudentNo)
                startActivity(intent)
            } else {
                openTakePhoto(groupId, paperId, arr.firstOrNull()?.teamId ?: 0, isNoStudentNo)
            }
        } else {
            openTakePhoto(groupId, paperId, 0, isNoStudentNo)
        }
    }

    private fun openTakePhoto(groupId: String?, paperId: String?, teamId: Int, isNoStudentNo: Boolean) {
        // A missing paper or group id makes this a silent no-op. Callers finish right afterwards,
        // so the user returns to the previous screen.
        if (paperId.isNullOrEmpty() || groupId.isNullOrEmpty()) {
            return
        }
        // Both routes get the same extras, with subject fixed at 1. Only the route name depends on
        // isNoStudentNo.
        if (isNoStudentNo) {
            YQRouter.getIntance().build("teacher_take_photo_for_no_num").withString("paper_id", paperId)
                .withString("group_id", groupId).withInt("team_id", teamId).withInt("subject", 1).navigation(this)
        } else {
            YQRouter.getIntance().build("teacher_take_photo_for_num").withString("paper_id", paperId)
                .withString("group_id", groupId).withInt("team_id", teamId).withInt("subject", 1).navigation(this)
        }
    }
}
