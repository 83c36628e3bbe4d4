/*
 * Non-cancelable confirm dialog telling the user that no class exists yet; yes goes to add one and
 * no cancels.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;

public class GuideAddClassDialog extends ConfirmDialog {

    public GuideAddClassDialog(Context context, IObserver observer) {
        super(context, observer);

        setCancelable(false);

        setTitle("您尚未添加班级，请先添加班级");
        setYesButtonText("前往添加");
        setNoButtonText("取消");
    }
}
