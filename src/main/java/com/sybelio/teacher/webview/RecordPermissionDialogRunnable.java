/*
 * Shows the missing-recording-permission dialog on a TeacherCommonWebViewFragment. The dialog is
 * stored in the fragment's baseDialog field, and its confirm button passes this runnable's result
 * on through RecordPermissionDialogClickListener.
 */
package com.sybelio.teacher.webview;

import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.manager.DeviceInfoManager;

class RecordPermissionDialogRunnable implements Runnable {

    final TeacherCommonWebViewFragment fragment;
    final String result;

    RecordPermissionDialogRunnable(TeacherCommonWebViewFragment teacherCommonWebViewFragment, String str) {
        this.fragment = teacherCommonWebViewFragment;
        this.result = str;
    }

    @Override
    public void run() {
        // Runs only when no dialog of the fragment is currently showing, so repeated runs don't
        // stack dialogs. A dismissed dialog is simply replaced.
        if (this.fragment.baseDialog == null || !this.fragment.baseDialog.isShowing()) {
            if (!(this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing())) {
                String message;
                // Picks the settings-path wording by comparing the reported phone brand to one
                // fixed brand string. Any other brand gets the two-method text.
                if (DeviceInfoManager.getDeviceInfo().getPhoneBrand().equals("Xiaomi")) {
                    message = "请在手机的【设置】-【应用】-【示例课堂教师版】-【权限管理】中，点击允许录音权限,才能录音,";
                } else {
                    message = "请尝试以下方法开启:\n\n方法一：手机的【设置】-【应用管理】-【示例课堂教师版】-【权限管理】中，点击允许录音权限\n\n方法二：软件管理->权限管理”中，允许示例课堂教师版获取录音权限";
                }
                // Assigned before show so the check above sees it on the next run. This runnable
                // goes into the click listener so the result reaches the fragment.
                this.fragment.baseDialog = new TeacherBaseDialog(this.fragment.getActivity(), "没有录音权限", message, new RecordPermissionDialogClickListener(this), null, false, "我知道了", null);
                this.fragment.baseDialog.show();
            }
        }
    }

}
