/*
 * Non-cancelable dialog telling the user the paper has jammed, offering a details button or
 * cancel.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.dialog.ConfirmDialogBase;

public class CardJamDialog extends ConfirmDialogBase {

    public CardJamDialog(Context context, KeyListener callback) {
        super(context,callback);

        setCancelable(false);
        setMessage("卡纸了！");
        setConfirmText("查看详情");
        setCancelText("取消");
    }
}
