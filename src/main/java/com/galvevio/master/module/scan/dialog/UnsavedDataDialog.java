package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.dialog.ConfirmDialogBase;

/**
 * Non-cancelable dialog asking the user to confirm throwing away data that has not been processed
 * yet.
 */
public class UnsavedDataDialog extends ConfirmDialogBase {
    public UnsavedDataDialog(Context context, KeyListener callback) {
        super(context, callback);
        setCancelable(false);
        setMessage("尚有未处理的数据，确认丢弃吗？");
        setConfirmText("确定");
        setCancelText("取消");
    }
}
