/*
 * Success dialog that cannot be cancelled, shown after registration. Its observer lambda passes
 * only the event code to the KeyListener and drops params and result. It sets just the title, icon
 * and button label, with no tip, top or bottom text.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class RegisterSuccessDialog extends TipDialog {

    public RegisterSuccessDialog(Context context, KeyListener listener) {
        super(context, (what, params, result) -> listener.handleBack(what, null, null));

        setCancelable(false);
        setCancelable(false);
        setTitle("注册成功！您可用相同的账号密码，登录体验学生端。");
        setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_test_success));
        setButtonText("我知道了");
    }
}
