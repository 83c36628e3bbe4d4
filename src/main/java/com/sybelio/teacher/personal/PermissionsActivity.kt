/*
 * Shows four runtime permissions with their current grant state, plus a clipboard switch stored in
 * shared preferences. The same PermissionBean objects are updated in place on every onResume, so
 * returning from the system settings screen refreshes the labels. Tapping any row opens the
 * permission manager. Turning the switch off asks for confirmation, and only a confirm saves
 * false.
 */
package com.sybelio.teacher.personal

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.teacher.MyBaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.PermissionsAdapter
import com.sybelio.teacher.bean.PermissionBean
import com.sybelio.utils.PermissionUtils
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.android.synthetic.main.activity_permissions.*

class PermissionsActivity : MyBaseActivity() {
    // Attached to the recycler in initView and refilled by refreshPermissionStates.
    val adapter: PermissionsAdapter = PermissionsAdapter()
    // The array order sets the row order; the same bean instances are reused on every refresh.
    val list = listOf(PermissionBean(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限"),
        PermissionBean(Manifest.permission.RECORD_AUDIO, "麦克风权限"),
        PermissionBean(Manifest.permission.CAMERA, "相机权限"),
        PermissionBean(Manifest.permission.ACCESS_COARSE_LOCATION, "地理位置权限")).toTypedArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)
        initView()
    }

    override fun onResume() {
        super.onResume()
        refreshPermissionStates()
    }

    // Checks each permission on every call, so permissions revoked while the activity was in the
    // background show up on return.
    private fun refreshPermissionStates() {
        list.forEach {
            if (ContextCompat.checkSelfPermission(this, it.permissionId) == PackageManager.PERMISSION_GRANTED) {
                it.state = "已开启"
            } else {
                it.state = "去设置"
            }
        }
        // Passes a new List copy of the array as the adapter data.
        adapter.setNewData(list.toList())
    }

    private fun initView() {
        iv_back.setOnClickListener {
            finish()
        }
        recycler_permission.layoutManager = LinearLayoutManager(this)
        recycler_permission.adapter = adapter
        // Defaults to on when the key has never been written.
        btnPermissionClipboard.setStatus(SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_permission_clipboard", true))
        btnPermissionClipboard.setOnSwitchChangedListener { view, status ->
            if (view?.id == R.id.btnPermissionClipboard) {
                // Status 1 saves true at once; any other status only opens the dialog, and nothing
                // is saved until the user confirms.
                if (status == 1) {
                    SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_permission_clipboard", true)
                } else {
                    BaseCustomDialog.getAlertDialog(this,
                        "",
                        "关闭剪贴板功能可能会影响用户体验，仍确认关闭吗？",
                        DialogFactory.DialogOnClickListener {
                            // Confirm saves false and sets the switch off without animation.
                            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_permission_clipboard", false)
                            btnPermissionClipboard.setStatus(false)
                        },
                        DialogFactory.DialogOnClickListener {
                            // Cancel animates the switch back on; the stored value stays as it
                            // was.
                            btnPermissionClipboard.setStatusWithAnim(true)
                        },
                        true,
                        "确定",
                        "取消").show()
                }
            }
        }
        // The position is ignored, so every row opens the same permission manager.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            PermissionUtils.gotoPermissionManager(this)
        }
    }
}
