/*
 * Non-cancelable confirm dialog that asks whether to exit, with exit as yes and cancel as no;
 * ConfirmDialog handles the buttons.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;

public class ExitConfirmDialog extends ConfirmDialog {

    public ExitConfirmDialog(Context context, IObserver observer) {
        super(context, observer);

        setCancelable(false);

        setTitle("退出示例学堂吗？");
        setNoButtonText("取消");
        setYesButtonText("退出");
    }
}
