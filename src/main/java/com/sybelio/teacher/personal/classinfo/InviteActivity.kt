/*
 * Lets the user look up a teacher by the text they type and invite that teacher to co-teach the
 * class group named in the launching intent. The text watcher enables the confirm button. Its
 * click calls findTeacher and shows the loading dialog until the lookup answers. A "success"
 * result opens a confirmation dialog, and confirming it calls inviteTeacher, which sends
 * addTeacher with the first invite subject. When that request succeeds, the screen fires event
 * 5051 and finishes.
 */
package com.sybelio.teacher.personal.classinfo

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.galvevio.master.utils.ConstDef
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.manager.EventCenterManager
import com.sybelio.teacher.R
import com.sybelio.teacher.api.request.MainApiHelper
import com.sybelio.teacher.bean.FindTeacherBean
import com.sybelio.teacher.view.ClearEditText
import com.sybelio.view.toast.YQZYToast

import org.json.JSONObject

class InviteActivity : MyBaseFragmentActivity() {

    /**
     * Built once when the activity is constructed, from ConstDef.currentWebUrl; it is opened only
     * when the "click here" text is tapped.
     */
    private val inviteUrl = ConstDef.currentWebUrl + "/karp/plat/invite_teacher/index/inviteNewTeacher?source=invitesameclass"


    lateinit var mCommonHeaderView: TeacherCommonHeaderView

    /**
     * Created in onCreate, shown before each lookup and dismissed in both lookup callbacks; the
     * invite request itself shows no loading dialog.
     */
    private var mCustomLoadingProgressDialog: Dialog? = null
    /**
     * Falls back to 0 when the intent has no "group_id"; the same value goes to both findTeacher
     * and addTeacher.
     */
    var mGroupId = 0L
    var mClazzName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite)
        mCommonHeaderView = findViewById(R.id.teacher_invite_title)
        mCommonHeaderView.setCenterText("邀请老师")
        // auth_state picks the tip below: when true, the invitee joins with no action; when false,
        // the invitee must log in and accept first.
        val isRealAuth = TeacherInfoData.getInstance().teacherInfoItem.auth_state
        mGroupId = intent.getLongExtra("group_id", 0)
        mClazzName = intent.getStringExtra("class_name")
        mCustomLoadingProgressDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...")
        findViewById<TextView>(R.id.tv_tip_invite).text = if (isRealAuth) "注：被邀请的老师无需操作可直接加入班级共同执教" else "注：被邀请的老师需登录\"示例课堂老师端\"，点击同意后才能共同执教，请及时提醒对方通过您的请求"
        initStatusBarHeight()
    }

    /**
     * Wires every listener on the screen: back, the text watcher, the confirm button and the
     * invite link.
     */
    private fun initStatusBarHeight() {
        mCommonHeaderView.setOnClickBackListener(object : TeacherCommonHeaderView.OnClickBackListener {
            override fun onClickBackListener(id: Int) {
                finish()
            }
        })

        findViewById<ClearEditText>(R.id.teacher_invite_edt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled whenever any character is present, whitespace included;
                // its state before the first edit comes from the layout.
                findViewById<Button>(R.id.btn_sure_invite).isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The raw field text is sent with the fixed "LINK" argument, and the call runs through
        // switchSchedulers before subscribing.
        findViewById<Button>(R.id.btn_sure_invite).setOnClickListener {
            mCustomLoadingProgressDialog?.show()
            MainApiHelper.getPlatformService()
                    .findTeacher(mGroupId, findViewById<EditText>(R.id.teacher_invite_edt).text.toString(), "LINK")
                    .compose(Transformer.switchSchedulers<FindTeacherBean>())
                    .subscribe(object : CommonObserver<FindTeacherBean>() {
                        override fun onError(msg: String) {
                            mCustomLoadingProgressDialog?.dismiss()
                            YQZYToast.getCustomToast(msg).show()
                        }

                        override fun onSuccess(bean: FindTeacherBean) {
                            mCustomLoadingProgressDialog?.dismiss()
                            // Only result "success" leads to confirmation; any other result shows
                            // the server's message and leaves the screen open.
                            if (bean.result == "success") showInviteConfirmDialog(bean) else YQZYToast.getCustomToast(bean.message).show()
                        }

                    })
        }

        findViewById<TextView>(R.id.tv_click_here_invite).setOnClickListener {
            ToolUtil.linkUrlHostIsRouter(this@InviteActivity, inviteUrl)
        }
    }

    /**
     * Does nothing when invite_subject_list is null or empty; otherwise it invites for the first
     * subject in the list.
     */
    private fun inviteTeacher(bean: FindTeacherBean) {
        if (!bean.invite_subject_list.isNullOrEmpty()) {
            MainApiHelper.getPlatformService()
                    .addTeacher(mGroupId, bean.teacher_id, bean.invite_subject_list[0].subject)
                    .compose(Transformer.switchSchedulers<String>())
                    .subscribe(object : CommonObserver<String>() {
                        override fun onError(msg: String) {
                            YQZYToast.getCustomToast(msg).show()
                        }

                        override fun onSuccess(json: String) {
                            // The body is parsed as JSON and its message is toasted whatever the
                            // result; only result "success" fires event 5051 and closes this
                            // screen.
                            val data = JSONObject(json)
                            val msg = data.optString("message")
                            val result = data.optString("result")
                            YQZYToast.getCustomToast(msg).show()
                            if (result == "success") {
                                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(5051))
                                finish()
                            }
                        }

                    })
        }
    }


    private fun showInviteConfirmDialog(bean: FindTeacherBean) {
        // The text uses the first invite subject's name, or nothing if the list is absent, plus
        // teacher_name and mClazzName; confirm calls inviteTeacher, cancel does nothing.
        BaseCustomDialog.getAlertDialog(this, "", "确定邀请${bean.invite_subject_list?.firstOrNull()?.subject_name.orEmpty()}" +
                "老师${bean.teacher_name},共同执教「${mClazzName}」？", { inviteTeacher(bean) }, { }, false, "确定", "取消").show()
    }

}
