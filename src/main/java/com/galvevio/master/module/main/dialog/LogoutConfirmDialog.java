/*
 * Non-cancelable confirm dialog that asks the user to confirm logging out of the account, with
 * confirm and cancel buttons.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;

public class LogoutConfirmDialog extends ConfirmDialog {

    public LogoutConfirmDialog(Context context, IObserver observer) {
        super(context, observer);

        setCancelable(false);

        setTitle("确认退出该账号吗？");
        setYesButtonText("确定");
        setNoButtonText("取消");
    }
}
