/*
 * Non-cancelable dialog saying the scan task was interrupted and pointing the user to the fault
 * details.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.dialog.ConfirmDialogBase;

public class ScanInterruptDialog extends ConfirmDialogBase {
    public ScanInterruptDialog(Context context, KeyListener callback) {
        super(context, callback);
        setCancelable(false);
        setMessage("扫描任务中断！\n请查看故障详情");
        setConfirmText("查看详情");
        setCancelText("取消");
    }
}
