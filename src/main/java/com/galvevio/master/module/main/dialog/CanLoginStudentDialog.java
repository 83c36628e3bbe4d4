/*
 * Shows a tip dialog set up entirely in its constructor: it cannot be cancelled and has a fixed
 * title, icon drawable and button label, with no behaviour of its own beyond TipDialog.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class CanLoginStudentDialog extends TipDialog {
    public CanLoginStudentDialog(Context context, IObserver iObserver) {
        super(context, iObserver);
        setCancelable(false);
        setCancelable(false);
        setTitle("注册成功！您可用相同的账号密码，登录体验学生端。");
        setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_arrange_test_success));
        setButtonText("我知道了");
    }
}
