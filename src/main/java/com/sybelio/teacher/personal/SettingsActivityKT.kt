/*
 * Runs the settings screen: initView sets a click action on each row and reads the starting state
 * of three switches from three places (push state, a stored preference and the video encode
 * manager). Visitor mode hides the rows that need an account. Switch changes all go through
 * onSwitchChanged. Turning push or recommendation off waits for a confirm dialog, and cancelling
 * turns the switch back on. checkUpdate puts a listener on the shared update manager, and
 * updateVersionView draws the results it reports. Cache clearing runs on an AsyncTask and updates
 * the size label only when it succeeds.
 */
package com.sybelio.teacher.personal

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.galvevio.master.utils.ConstDef
import com.sybelio.download.update.manager.AppBaseUpdateManager
import com.sybelio.download.update.request.UpdateStateListener
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.dialog.MiddlePrSwitchDialog
import com.sybelio.library.teacher_base_library.dialog.MiddlePushMessageSwitchDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.manager.UserInfoManager
import com.sybelio.library.teacher_base_library.service.IMainService
import com.sybelio.library.teacher_base_library.toast.TeacherToast
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.library.teacher_base_library.view.MiddleSwitchView
import com.sybelio.middle.view.wheelview.WheelPickerUtil
import com.sybelio.service.ServiceCenterManager
import com.sybelio.teacher.MyBaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.manager.UpdateAppManager
import com.sybelio.teacher.manager.VideoSoftEncodeManager
import com.sybelio.teacher.personal.functionmanage.H5TestActivityKT
import com.sybelio.teacher.personal.functionmanage.TeacherAboutUsActivity
import com.sybelio.teacher.personal.functionmanage.TeacherChooseEnvironmentActivity
import com.sybelio.teacher.personal.functionmanage.check_network.MiddleCheckNetWorkToolActivity
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivityKT : MyBaseActivity(), MiddleSwitchView.OnSwitchChangedListener {

    // Puts a listener on the AppBaseUpdateManager singleton that turns state codes into view
    // changes. notFoundFlag is passed through to decide whether the update dialog and the version
    // note toast appear.
    private fun checkUpdate(notFoundFlag: Boolean) {
        // Sets the manual flag before the next callback arrives. The listener clears it again
        // after handling any code.
        UpdateAppManager.setManual(true)
        AppBaseUpdateManager.getInstance().setUpdateReturnStateListener(object: UpdateStateListener {
            override fun onUpdateStateListener(stateCode: Int, errorInfo: String) {
                when (stateCode) {
                    // This branch updates the version row before and after the dialog. Only the
                    // last call passes notFoundFlag, so the version note toast is shown once.
                    4 -> {
                        updateVersionView(stateCode, null, false)
                        if (notFoundFlag) {
                            AppBaseUpdateManager.getInstance().showUpdateDialog(this@SettingsActivityKT, notFoundFlag)
                        }
                        updateVersionView(stateCode, errorInfo, notFoundFlag)
                    }
                    // Code 3 shows the update badge and arrow. The dialog opens only when
                    // notFoundFlag is true, so the automatic check from initView changes the row
                    // without a popup.
                    3 -> {
                        updateVersionView(stateCode, errorInfo, notFoundFlag)
                        if (notFoundFlag) {
                            AppBaseUpdateManager.getInstance().showUpdateDialog(this@SettingsActivityKT, notFoundFlag)
                        }
                        updateVersionView(stateCode, errorInfo, notFoundFlag)
                    }
                    // Code 2 only shows errorInfo as a toast, and only when it is not empty.
                    2 -> {
                        updateVersionView(stateCode, errorInfo, notFoundFlag)
                    }
                }
                // Runs for every stateCode, including codes that match no branch above, so the
                // manual flag never stays set after a callback.
                UpdateAppManager.setManual(false)
            }
        })

    }

    private fun showClearCacheDialog() {
        // The confirm button starts clearCache. The empty second listener gives cancel no work
        // beyond closing the dialog.
        BaseCustomDialog.getAlertDialog(this, null, getString(R.string.teacher_set_cache_tip), DialogFactory.DialogOnClickListener {
            clearCache()
        }, DialogFactory.DialogOnClickListener { },
                                        true, getString(R.string.teacher_ok_btn_text), getString(R.string.teacher_cancel_btn_text)).show()
    }

    private fun clearCache() {
        // The task below captures this dialog, and onPostExecute dismisses it on both success and
        // failure.
        var loadingDialog = BaseCustomDialog.getLoadingDialog(this, getString(R.string.teacher_set_is_clearing_cache))
        loadingDialog.show()
        object : AsyncTask<Void, Void, Long>() {
            override fun doInBackground(vararg params: Void?): Long? {
                try {
                    // The !! turns a null result into a NullPointerException, which the catch
                    // reports as -1, the same as a false result.
                    if (ToolUtil.clearCache()!!) {
                        return 0
                    } else {
                        return -1
                    }
                } catch (e: java.lang.Exception) {
                    return -1
                }

            }

            override fun onPostExecute(result: Long?) {
                loadingDialog.dismiss()
                // A null or -1 result counts as failure. Only on success is the cache size
                // measured again.
                if (result != null && result != -1L) {
                    TeacherToast.getCustomToast(getString(R.string.teacher_set_clear_cache_success))
                    refreshCacheSize()
                } else {
                    TeacherToast.getCustomToast(getString(R.string.teacher_set_clear_cache_fail))
                }
            }
        }.execute()
    }

    private fun showLogoutDialog() {
        BaseCustomDialog.getAlertDialog(this, null, getString(R.string.teacher_set_exit_tip), DialogFactory.DialogOnClickListener {
            UserInfoManager.logout(this@SettingsActivityKT)
        }, DialogFactory.DialogOnClickListener { },
                                        true, getString(R.string.teacher_ok_btn_text), getString(R.string.teacher_cancel_btn_text)).show()
    }

    // Shows the cache size in megabytes: negative values become 0, and the value is divided by
    // 1024*1024 and formatted with at most two decimals and no trailing zeros. For example,
    // 1,572,864 gives "1.5M", 1,000,000 gives "0.95M" and -5 gives "0M".
    private fun refreshCacheSize() {
        var cacheSize = ToolUtil.calculateCacheSize()
        if (cacheSize <= 0) cacheSize = 0
        var format = DecimalFormat("#.##")
        tv_cache_size.text = format.format(cacheSize.toDouble() / (1024 * 1024)) + "M"
    }

    private fun initView() {
        refreshCacheSize()
        //返回
        iv_back.setOnClickListener {
            finish()
        }
        //如果不是游客模式
        if (!ToolUtil.getVisitorMode()) {//检查版本动作
            // Passes false, so opening the screen only changes the badge and note rows, with no
            // dialog and no toast.
            checkUpdate(false)
            layout_account.setOnClickListener {
                SensorsDataAPIManager.onlineTeacher_Mine_Set("账号安全")
                startActivity(Intent(this@SettingsActivityKT, AccountSafeActivityKT::class.java))
            }
            layout_version.setOnClickListener {
                SensorsDataAPIManager.onlineTeacher_Mine_Set("版本升级")
                // A tap passes true, so the update dialog and the version note toast may appear.
                checkUpdate(true)
            }
            layout_report.setOnClickListener {
                SensorsDataAPIManager.onlineTeacher_Mine_Set("我要举报")
                (ServiceCenterManager.getService("main_module") as IMainService).go17WebView(this, ConstDef.parentPromotionUrl)
            }
            layout_permission.setOnClickListener {
                SensorsDataAPIManager.onlineTeacher_Mine_Set("权限设置")
                val intent = Intent(this@SettingsActivityKT, PermissionsActivity::class.java)
                startActivity(intent)
            }
            tv_logout.setOnClickListener {
                showLogoutDialog()
            }

            // The switch follows the live push state, not a saved value, so it matches whatever
            // JPush reports when the screen opens.
            btn_msg.status = !JPushInterface.isPushStopped(this)
            btn_msg.setOnSwitchChangedListener(this)

            // With no saved value, personalized recommendation counts as on.
            btn_pr.status = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", true)
            btn_pr.setOnSwitchChangedListener(this)

            // The starting state comes from VideoSoftEncodeManager, the same place onSwitchChanged
            // writes to.
            btn_video_decode.status = VideoSoftEncodeManager.isSoftEncodeStatus()
            btn_video_decode.setOnSwitchChangedListener(this)

            layout_tool.setOnClickListener {
                SensorsDataAPIManager.onlineTeacher_Mine_Set("网络工具")
                val intent = Intent(this@SettingsActivityKT, MiddleCheckNetWorkToolActivity::class.java)
                startActivity(intent)
            }
        } else {//隐藏不用的行
            // In visitor mode no click listeners are set on these rows. The cache, about, env, h5
            // and debug rows below are still set up.
            layout_account.visibility = View.GONE
            layout_version.visibility = View.GONE
            layout_report.visibility = View.GONE
            layout_permission.visibility = View.GONE
            tv_logout.visibility = View.GONE
            rl_logout.visibility = View.GONE
            layout_msg.visibility = View.GONE
            layout_video_decode.visibility = View.GONE
            layout_pr.visibility = View.GONE
            layout_tool.visibility = View.GONE

        }

        //清除缓存
        layout_cache.setOnClickListener {
            // Cache clearing is open in both visitor and normal mode and always asks for
            // confirmation first.
            SensorsDataAPIManager.onlineTeacher_Mine_Set("清除缓存")
            showClearCacheDialog()
        }
        //关于我们
        layout_about.setOnClickListener {
            SensorsDataAPIManager.onlineTeacher_Mine_Set("关于我们")
            val intent = Intent(this@SettingsActivityKT, TeacherAboutUsActivity::class.java)
            startActivity(intent)
        }
        //环境切换
        layout_env.setOnClickListener {
            val intent = Intent(this@SettingsActivityKT, TeacherChooseEnvironmentActivity::class.java)
            startActivity(intent)
        }
        layout_h5.setOnClickListener {
            val intent = Intent(this@SettingsActivityKT, H5TestActivityKT::class.java)
            startActivity(intent)
        }

        // Opens a time picker and shows the chosen string in a long toast. The debug branch below
        // is the only code here that makes this row visible.
        layout_debug.setOnClickListener {
            WheelPickerUtil.commonTimerPicker(this, "", "", "", WheelPickerUtil.PickerType.getTypeByKey(2), WheelPickerUtil.PickerType.getFormatStrByKey(2), object : WheelPickerUtil.TimerPickerCallBack {
                override fun onTimeSelect(mTime: String?) {
                    Toast.makeText(this@SettingsActivityKT, "所选的时间是：" + mTime, Toast.LENGTH_LONG).show()
                }
            })
        }

        // The env, h5 and debug rows are made visible only in debug mode, and the env label is
        // filled in only there.
        if (MiddleTeacherConfig.isDebugMode()) {
            layout_env.visibility = View.VISIBLE
            layout_h5.visibility = View.VISIBLE
            layout_debug.visibility = View.VISIBLE
            // The saved server index, 0 by default, picks an entry from the servers_setting array.
            // For example, index 0 shows the first entry inside parentheses.
            val serverType = SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", 0)
            val array = resources.getStringArray(R.array.servers_setting)
            val list = array.toList()
            tv_env.text = "(" + list[serverType] + ")"
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // initView must run after setContentView, because the synthetic view properties it uses
        // look up views in the inflated layout.
        initView()
    }

    // The switch id picks the branch. status 1 counts as on and any other value as off.
    override fun onSwitchChanged(switchView: MiddleSwitchView?, status: Int) {
        when (switchView?.id) {
            R.id.btn_msg -> {
                SensorsDataAPIManager.onlineTeacher_Set_massage(if (status == 1) "打开" else "关闭")
                if (status == 1) {
                    // Push is resumed only if it is stopped, so turning the switch on while push
                    // is already running does nothing here.
                    if (JPushInterface.isPushStopped(this)) {
                        JPushInterface.resumePush(this)
                    }
                } else {
                    // Turning push off goes through a dialog that back and outside taps cannot
                    // dismiss, so the user must choose cancel or confirm before anything changes.
                    MiddlePushMessageSwitchDialog.Builder(this).setCancelable(false).setCanceledOnTouchOutside(false)
                            .setDialogClickListener(object : MiddlePushMessageSwitchDialog.DialogOnClickListener {
                                override fun onCancel(dialog: MiddlePushMessageSwitchDialog?) {
                                    if (dialog != null && dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                    // Cancel turns the switch back on with an animation, and push
                                    // stays as it was.
                                    btn_msg.setStatusWithAnim(true)
                                }

                                override fun onConfirm(dialog: MiddlePushMessageSwitchDialog) {
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                    // Push is stopped only on confirm, and only if it is not
                                    // already stopped.
                                    if (!JPushInterface.isPushStopped(this@SettingsActivityKT)) {
                                        JPushInterface.stopPush(this@SettingsActivityKT)
                                    }
                                    // The switch is set off without animation. The JPush state and
                                    // the switch now agree.
                                    btn_msg.status = false
                                }
                            }).build().show()
                }
            }
            R.id.btn_pr -> {
                SensorsDataAPIManager.onlineTeacher_Set_massage(if (status == 1) "打开" else "关闭")
                // Turning recommendation on is saved at once, with no dialog.
                if (status == 1) {//开启
                    SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", true)
                } else {//关闭
                    MiddlePrSwitchDialog.Builder(this).setCancelable(false).setCanceledOnTouchOutside(false).setDialogClickListener(object : MiddlePrSwitchDialog.DialogOnClickListener {
                        override fun onCancel(dialog: MiddlePrSwitchDialog?) {
                            if (dialog != null && dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // Cancel turns the switch back on, and the saved value stays true.
                            btn_pr.setStatusWithAnim(true)
                        }

                        override fun onConfirm(dialog: MiddlePrSwitchDialog) {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // The saved value becomes false only on confirm.
                            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", false)
                            btn_pr.status = false
                        }
                    }).build().show()
                }
            }
            R.id.btn_video_decode -> {
                //1:软解，0：硬解
                VideoSoftEncodeManager.setVideoEncodeStatus(status == 1)
            }
        }
    }

    // Sets the version row for each state code. Code 2 shows the message text, code 3 shows the
    // badge and arrow and hides the note, and code 4 does the reverse. Other codes change nothing.
    private fun updateVersionView(stateCode: Int, errorOrSuccessInfo: String?, notFoundFlag: Boolean) {
        when (stateCode) {
            2 -> {
                if (!Utils.isStringEmpty(errorOrSuccessInfo)) {
                    TeacherToast.getCustomToast(errorOrSuccessInfo)
                }
            }
            3 -> {
                iv_update.visibility = View.VISIBLE
                iv_version_arrow.visibility = View.VISIBLE
                tv_version_note.visibility = View.GONE
            }
            4 -> {
                iv_update.visibility = View.GONE
                iv_version_arrow.visibility = View.GONE
                tv_version_note.visibility = View.VISIBLE
                // The note text is shown as a toast only when notFoundFlag is true. In code 4,
                // checkUpdate passes the flag only on its second call, so the toast appears once.
                if (notFoundFlag) {
                    TeacherToast.getCustomToast(tv_version_note.text.toString())
                }
            }
        }
    }

}
