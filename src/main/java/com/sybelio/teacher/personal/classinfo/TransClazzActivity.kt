/*
 * Lets a teacher hand the class identified by the "group_id" extra to another teacher found by the
 * text typed into the input field. A tap on the confirm button looks the teacher up through
 * findTeacher, and a successful lookup opens a confirmation dialog. Confirming calls
 * transferClazz; on a "success" result the screen posts event 5050 and closes. The loading dialog
 * built in onCreate is shown only around the lookup, and the group id and class name read from the
 * intent are shared by both requests and the dialog text.
 */
package com.sybelio.teacher.personal.classinfo

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView

import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.manager.EventCenterManager
import com.sybelio.teacher.R
import com.sybelio.teacher.api.request.MainApiHelper
import com.sybelio.teacher.bean.FindTeacherBean
import com.sybelio.teacher.view.ClearEditText
import com.sybelio.view.toast.YQZYToast

import org.json.JSONObject

/**
 * Description:转让班级
 */
class TransClazzActivity : MyBaseFragmentActivity() {

    /**
     * Created in onCreate before the listeners are wired, so a click always finds it; it is
     * dismissed in both lookup callbacks so it never stays open after a reply.
     */
    private var mCustomLoadingProgressDialog: Dialog? = null

    lateinit var mCommonHeaderView: TeacherCommonHeaderView

    /**
     * Falls back to 0 when the launching intent carries no "group_id" extra, and that 0 is then
     * sent to both requests.
     */
    var mGroupId: Long = 0

    /**
     * Null when the "class_name" extra is absent; it is read only when building the confirmation
     * message.
     */
    var mClazzName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trans_clazz)
        mCommonHeaderView = findViewById(R.id.teacher_trans_title)
        mCommonHeaderView.setCenterText("转让班级")

        mGroupId = intent.getLongExtra("group_id", 0)
        mClazzName = intent.getStringExtra("class_name")

        mCustomLoadingProgressDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...")
        initListener()
    }

    /**
     * The confirm action starts the transfer with the same bean returned by the lookup; the cancel
     * action does nothing but close the dialog.
     */
    private fun showTipDialog(bean: FindTeacherBean) {
        BaseCustomDialog.getAlertDialog(
            this,
            "",
            "确定将$mClazzName" + "转让给${bean.teacher_name}" + ",转让后您将不能给此班学生布置作业及查看报告",
            {
                transferToTeacher(bean)
            },
            {

            },
            false,
            "确定",
            "取消"
        ).show()
    }

    private fun transferToTeacher(bean: FindTeacherBean) {
        // The transfer sends the first subject in the found teacher's invite_subject_list; with
        // none, nothing is sent.
        if (bean.invite_subject_list.isNullOrEmpty()) {
            return
        }
        MainApiHelper.getPlatformService().transferClazz(
            mGroupId,
            bean.teacher_id,
            bean.invite_subject_list[0].subject
        )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                override fun onError(msg: String) {
                    YQZYToast.getCustomToast(msg).show()
                }

                // The reply arrives as a raw JSON string; optString yields an empty string for a
                // missing key. So {"result":"success","message":"ok"} shows "ok" and closes the
                // screen, while a reply without "result" only shows the message.
                override fun onSuccess(bean: String) {
                    val json = JSONObject(bean)
                    val message = json.optString("message")
                    val result = json.optString("result")
                    YQZYToast.getCustomToast(message).show()
                    if (result == "success") {
                        // The event is posted before finish() so it goes out while this screen
                        // still exists.
                        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(5050))
                        finish()
                    }
                }

            })
    }

    private fun initListener() {
        mCommonHeaderView.setOnClickBackListener { finish() }
        findViewById<ClearEditText>(R.id.teacher_trans_edt).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the confirm button disabled whenever the field is empty, for example after
                // the field is cleared, so a lookup is never sent with blank text.
                findViewById<Button>(R.id.btn_sure_trans).isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<Button>(R.id.btn_sure_trans).setOnClickListener {
            mCustomLoadingProgressDialog?.show()
            // The field text is read at click time, so the lookup always uses what is currently
            // typed, together with the fixed "TRANSFER" argument.
            MainApiHelper.getPlatformService()
                .findTeacher(
                    mGroupId, findViewById<ClearEditText>(R.id.teacher_trans_edt).text.toString()
                    , "TRANSFER"
                )
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<FindTeacherBean>() {
                    override fun onSuccess(bean: FindTeacherBean) {
                        mCustomLoadingProgressDialog?.dismiss()
                        // Any result other than "success" shows the server's message and keeps the
                        // user on this screen.
                        if (bean.result == "success") {
                            showTipDialog(bean)
                        } else {
                            YQZYToast.getCustomToast(bean.message).show()
                        }
                    }

                    override fun onError(msg: String) {
                        mCustomLoadingProgressDialog?.dismiss()
                        YQZYToast.getCustomToast(msg).show()
                    }

                })
        }
        findViewById<TextView>(R.id.tv_click_here_trans).setOnClickListener {

        }
    }
}
