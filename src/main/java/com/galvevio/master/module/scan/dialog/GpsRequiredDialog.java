/*
 * Non-cancelable dialog explaining that GPS must be on to find the scanner, with a button to go
 * and turn it on.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.dialog.ConfirmDialogBase;

public class GpsRequiredDialog extends ConfirmDialogBase {

    public GpsRequiredDialog(Context context, KeyListener callback) {
        // Wrapping the callback means its two buttons reach the caller as 290 and 291 instead of
        // the base dialog's codes.
        super(context,new GpsRedirectCallback(callback));
        setCancelable(false);
        setMessage("由于当前系统限制，必须开启GPS，我们才能扫描到扫描仪设备");
        setConfirmText("前往开启");
        setCancelText("取消");
    }

}
