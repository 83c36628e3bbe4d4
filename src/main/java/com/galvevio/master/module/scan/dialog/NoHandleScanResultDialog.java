/*
 * Builds a confirm dialog that cannot be cancelled, warning about unprocessed data and asking
 * whether to discard it. Clicks and keys are left to ConfirmDialog's own handling, with no advice
 * or key listener added.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

public class NoHandleScanResultDialog extends ConfirmDialog
{
    public NoHandleScanResultDialog(Context context, IObserver observer)
    {
        super(context, observer);
        setCancelable(false);

        setTitle("尚有未处理的数据，确认丢弃吗？");
        setYesButtonText("确定");
        setNoButtonText("取消");
    }
}
