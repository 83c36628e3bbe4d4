/*
 * Decides, once per activity instance on its first resume, whether the app opens the visitor main
 * screen, the welcome screen, or first shows the privacy agreement dialog. The route depends on
 * the stored visitor-mode flag, the "key_from_visitor" extra and a boolean saved in the
 * "shared_preferences_set" preferences. The first dialog listener records consent, enables log
 * upload, initialises the compliance-dependent SDKs and moves on to the welcome screen. The second
 * listener opens a tips dialog. Its cancel kills the process, its confirm shows the agreement
 * again, and its clickable span switches to visitor mode.
 */
package com.sybelio.teacher.mobile.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolDialog
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog
import com.sybelio.library.teacher_base_library.mvp.model.PrivacyUpdateModel
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.multidex.library.MultiDexManager
import com.sybelio.task.TaskHelperEx
import com.sybelio.teacher.main.TeacherVisitorMainActivity
import com.sybelio.teacher_userinfo.mvp.ui.activity.TeacherWelcomeActivity
import com.sybelio.teacher_userinfo.view.PermissionAppConfirmDialog
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.DeviceInfo
import com.sybelio.utils.SharedPreferencesManager

/**
 * Implements DialogContentOnClickListener so the activity itself can be passed to
 * setDialogContentClickListener and receive clickableSpan from the tips dialog.
 */
class TeacherProtocolActivity : Activity(), MiddlePrivacyProtocolTipsDialog.DialogContentOnClickListener {
    private var statusBarUtil: StatusBarUtil? = null
    private var context: Context? = null
    /**
     * Created lazily in showPrivacyDialog and kept, so the tips dialog's confirm can show the same
     * instance again.
     */
    private var privacyDialog: MiddlePrivacyProtocolDialog? = null
    private var privacyTipsDialog: MiddlePrivacyProtocolTipsDialog? = null
    private var tipsDialog: MiddlePrivacyProtocolTipsDialog? = null
    /**
     * Set from the "key_from_visitor" extra; when true, the stored visitor mode is ignored and
     * then cleared.
     */
    var from = false
    /**
     * Makes onResume route only once, so coming back to the foreground does not repeat navigation
     * or dialogs.
     */
    var isFirst = true
    /**
     * 权限 dialog
     */
    private var permissionDialog: PermissionAppConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceInfo.setScreenInfo(this)
        //判断是否是启动页面导致重复打开一个启动
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Returning here skips the layout and all routing for the duplicate instance.
            finish()
            return
        }
        from = getIntent().getBooleanExtra("key_from_visitor", false)
        initStatusBar()
        setContentView(R.layout.teacher_activity_protoocol)
        initContext()
    }

    /**
     * 允许父进程加载dex的activity退出
     */
    private fun allowParentLoadingDexExit() {
        MultiDexManager.getInstance()
                .setAllowParentLoadingDexActivityExit(ContextProvider.getApplicationContext(), "true")
    }

    private fun initStatusBar() {
        statusBarUtil = StatusBarUtil.with(this)
        statusBarUtil!!.navigationBarEnable(false).init()

    }

    private fun initContext() {
        // Stored for the Intents and the tips-dialog builder. It is set in onCreate, which runs
        // before the onResume call that can reach showPrivacyDialog.
        context = this
        allowParentLoadingDexExit()
    }

    override fun onDestroy() {
        // Showing dialogs are dismissed before super.onDestroy, because a dialog still attached
        // when the activity goes away would leak its window.
        if (privacyDialog != null && privacyDialog!!.isShowing) {
            privacyDialog!!.dismiss()
        }
        if (null != statusBarUtil) {
            statusBarUtil!!.destroy()
        }
        privacyDialog = null
        privacyTipsDialog?.let { if (it.isShowing) it.dismiss() }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            handleVisitorMode()
        }
    }

    private fun handleVisitorMode() {
        // The visitor route is taken only when visitor mode is stored and the activity was not
        // opened with the visitor extra. Otherwise the flag is reset so later launches take the
        // normal path.
        if (ToolUtil.getVisitorMode() && !from) {
            enterVisitorMode()
        } else {
            ToolUtil.setVisitorMode(false)
            // The flag defaults to false, so a fresh install always sees the agreement dialog
            // before the welcome screen.
            if (!hasShownServiceProtectDialog()) {
                showPrivacyDialog(0)
            } else {
                gotoWelcomeActivity()
            }
        }
    }

    /**
     * 展示隐私dialog
     */
    fun showPrivacyDialog(time: Long) {
        // Both listeners are attached only when the dialog is first built; later calls just show
        // the existing instance.
        if (privacyDialog == null) {
            privacyDialog =
                MiddlePrivacyProtocolDialog(this, DialogFactory.DialogOnClickListener {
                    // The update request is not awaited: consent is saved and navigation starts at
                    // once, and a late response only updates preferences.
                    PrivacyUpdateModel()
                            .getPrivacyUpdate()
                            .compose(Transformer.switchSchedulers())
                            .subscribe(object : CommonObserver<PrivacyUpdateResponseBean>() {
                                override fun onFailure(errMessage: String) {

                                }

                                override fun onSuccess(data: PrivacyUpdateResponseBean?) {
                                    data?.run {
                                        // Only a positive version is stored. For example, version
                                        // 0 leaves any earlier text and version untouched.
                                        if (version > 0) {
                                            SharedPreferencesManager.putString("shared_preferences_set",
                                                    "shared_preferences_service_protect_dialog_content", alertFrameText)
                                            SharedPreferencesManager.putLong("shared_preferences_set",
                                                    "shared_preferences_service_protect_dialog_update", version)
                                        }
                                    }
                                }

                            })
                    /**
                     * 设置隐私dialog展示过
                     */
                    saveServiceProtectDialogShown(true)
                    /**
                     * 允许上传神策日志
                     */
                    SensorsDataAPI.sharedInstance().setmCanUploadLog(true)
                    LogHandlerManager.setUploadLogStatus(true)
                    //初始化敏感权限，合规处理
                    initComplianceAndGotoWelcome()
                }, DialogFactory.DialogOnClickListener {
                    // A new non-cancelable tips dialog is built each time this listener fires,
                    // replacing the previous reference.
                    privacyTipsDialog = MiddlePrivacyProtocolTipsDialog.Builder(context)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setDialogClickListener(
                            object : MiddlePrivacyProtocolTipsDialog.DialogOnClickListener {
                                override fun onCancel(dialog: MiddlePrivacyProtocolTipsDialog) {
                                    dialog.dismiss()
                                    // The process is killed on the main looper 500 ms after the
                                    // dismiss.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({
                                        Process.killProcess(Process.myPid())
                                    }, 500)
                                }

                                override fun onConfirm(dialog: MiddlePrivacyProtocolTipsDialog) {
                                    // Confirm brings back the retained agreement dialog only when
                                    // it is not already visible.
                                    dialog.takeIf { it.isShowing }?.dismiss()
                                    privacyDialog?.let { it.takeIf { !it.isShowing }?.show() }
                                }
                            }
                        )
                        .setDialogContentClickListener(this)
                        .build()
                    privacyTipsDialog?.show()
                })
        }
        // Runs both for a newly built dialog and for a reused one.
        if (privacyDialog != null && !privacyDialog!!.isShowing) {
            privacyDialog!!.show()
        }
    }

    /**
     * 初始化受合规影响的SDK，并跳转到欢迎页
     */
    private fun initComplianceAndGotoWelcome() {
        // These SDKs are initialised only on this consent path, never before the agreement is
        // accepted.
        MyApplication.initNeedAffectComplianceSdk()
        gotoWelcomeActivity()
    }

    /**
     * 跳转到欢迎页
     */
    private fun gotoWelcomeActivity() {
        // After a 1000 delay the welcome screen is started and this activity finished;
        // overridePendingTransition(0, 0) removes the switch animation.
        TaskHelperEx.runUIRunableDelayed({
            val intent = Intent(context, TeacherWelcomeActivity::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0)
        }, 1000)
    }


    /**
     * 进入游客模式
     */
    private fun enterVisitorMode() {
        gotoMainActivity()
    }

    /**
     * 是否展示过隐私协议dialog
     */
    private fun hasShownServiceProtectDialog(): Boolean {
        // Read by handleVisitorMode; written as true only by the consent listener through
        // saveServiceProtectDialogShown.
        return SharedPreferencesManager.getBoolean("shared_preferences_set",
                "shared_preferences_service_protect_dialog", false)
    }

    /**
     * 保存隐私协议dialog是否展示过
     */
    private fun saveServiceProtectDialogShown(isShow: Boolean) {
        SharedPreferencesManager.putBoolean("shared_preferences_set",
                "shared_preferences_service_protect_dialog", isShow)
    }

    /**
     * The tips dialog is hidden rather than dismissed, and its reference is kept in tipsDialog.
     * The !! throws if the callback passes null.
     */
    override fun clickableSpan(dialog: MiddlePrivacyProtocolTipsDialog?) {
        tipsDialog = dialog
        if (dialog!!.isShowing) {
            dialog.hide()
        }
        enterVisitorMode()
        // Once persisted, later launches go straight to the visitor screen unless the visitor
        // extra is set.
        ToolUtil.setVisitorMode(true)
    }

    /**
     * 跳转到主页面
     */
    private fun gotoMainActivity() {
        // Uses the same 1000 delay, finish and animation-free transition as gotoWelcomeActivity,
        // but targets the visitor main screen.
        TaskHelperEx.runUIRunableDelayed({
            val intent = Intent(context, TeacherVisitorMainActivity::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0)
        }, 1000)

    }
}
