/*
 * Shows a non-cancelable confirm dialog asking the user to turn on GPS so scanners can be found.
 * It translates the dialog's commands before they reach the caller's observer.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

public class ScannerConnectorOpenGPSDialog extends ConfirmDialog {


    public ScannerConnectorOpenGPSDialog(Context context, IObserver observer) {
        super(context, new IObserver() {
            @Override
            public boolean handleMessage(int commandID, IContainer data, IContainer extra) {
                // Commands 9 and 10 from ConfirmDialog become 290 and 291. Any other command
                // passes through unchanged, and the caller's return value is kept.
                if (commandID == 9) {
                    observer.handleMessage(290, data, extra);
                    return true;
                }
                if (commandID == 10) {
                    observer.handleMessage(291, data, extra);
                    return true;
                }
                return observer.handleMessage(commandID, data, extra);
            }
        });
        setCancelable(false);
        setTitle("由于当前系统限制，必须开启GPS，我们才能扫描到扫描仪设备");
        setYesButtonText("前往开启");
        setNoButtonText("取消");

    }
}
