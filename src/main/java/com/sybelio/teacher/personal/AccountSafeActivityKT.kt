/*
 * Shows the account security screen and wires its rows: the phone and password rows log a tracking
 * event and open their edit screens, the logout row opens a confirmation dialog, and the back icon
 * closes the screen. The logout dialog is created on the first tap and kept in a field, so later
 * taps reuse the same instance and its listener. Only the dialog's confirm button calls
 * AccountFreezeUtil.freeze, passing this activity.
 */
package com.sybelio.teacher.personal

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.view.ParentAccountFreezeTipDialog
import com.sybelio.teacher.MyBaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.utils.AccountFreezeUtil

/**
 * 账号安全管理
 */
class AccountSafeActivityKT: MyBaseActivity() {

    /**
     * Null until the first logout tap. It is then built once and reused for the life of the
     * activity.
     */
    private var freezeTipDialog: ParentAccountFreezeTipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_safe)
        initView()
        initData()
    }

    private fun initData() {
    }

    private fun showLogoutDialog() {
        if (freezeTipDialog == null) {
            freezeTipDialog = ParentAccountFreezeTipDialog.Builder(this, "注销账号", "注销账号将清除您的带班信息、作业记录等该账号下的所有信息。是否还注销账号？", "取消", "确定注销")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDialogOnDoubleClickListener(object : ParentAccountFreezeTipDialog.DialogOnDoubleClickListener {
                        override fun cancel(dialog: ParentAccountFreezeTipDialog?) {
                            dialog?.let {
                                // Skips the dismiss when the dialog is already hidden or the
                                // activity is finishing.
                                if (it.isShowing && !isFinishing) {
                                    it.dismiss()
                                }
                            }

                        }

                        override fun confirm(dialog: ParentAccountFreezeTipDialog?) {
                            // Freeze runs only after this check passes. If the dialog is null or
                            // hidden, or the activity is finishing, confirm does nothing at all.
                            if (dialog != null && dialog.isShowing && !isFinishing) {
                                dialog.dismiss()
                                AccountFreezeUtil.freeze(this@AccountSafeActivityKT)
                            }
                        }

                    })
                    .build()
        }
        freezeTipDialog?.let {
            // Prevents a second show on repeated taps, and prevents showing while the activity is
            // finishing.
            if (!it.isShowing && !isFinishing) {
                it.show()
            }
        }
    }


    private fun initView() {
        // Each edit row sends its row label as the tracking event before starting its screen. This
        // activity is not finished, so back returns here.
        findViewById<RelativeLayout>(R.id.layout_phone).setOnClickListener {
            SensorsDataAPIManager.onlineTeacher_Mine_Set("修改手机号")
            val intent = Intent(this@AccountSafeActivityKT, TeacherModifyPhoneActivity::class.java)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.layout_password).setOnClickListener {
            SensorsDataAPIManager.onlineTeacher_Mine_Set("设置密码")
            val intent = Intent(this@AccountSafeActivityKT, TeacherModifyPwdActivity::class.java)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.layout_logout).setOnClickListener {
            showLogoutDialog()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
