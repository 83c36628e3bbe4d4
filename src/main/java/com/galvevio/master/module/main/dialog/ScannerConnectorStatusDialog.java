/*
 * An indeterminate progress dialog that shows one of three status messages while a scanner is
 * searched for, connected to or disconnected. Each switch method sets the message and then calls
 * forceShow, so one dialog instance is reused and reshown across phases. The connecting and
 * disconnecting switches run their bodies through SafeAspectJ's around advice, using join point
 * parts built once in the static initializer. The scanning switch sets its message directly.
 */
package com.galvevio.master.module.main.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerConnectorStatusDialog extends ProgressDialog {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    public ScannerConnectorStatusDialog(Context context) {
        super(context);
        // Back can cancel the dialog, but touches outside it do not dismiss it.
        setIndeterminate(true);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The dialog is shown as soon as it is constructed, with the scanning message.
        switchToScanningStatus();
    }

    /**
     * Calls show only when the dialog is hidden, so switching from one status to another just
     * changes the text.
     */
    private void forceShow() {
        if (!isShowing()) {
            show();
        }
    }

    public void switchToScanningStatus() {
        setMessage("正在搜寻设备中...");
        forceShow();
    }

    /**
     * The message change runs in switchToConnectingStatusBody, which is wrapped in a closure and
     * handed to the aspect. The body runs when the advice invokes that closure.
     */
    public void switchToConnectingStatus() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new ScannerConnectorStatusDialog$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves this method unchanged.
            throw rethrow(throwable);
        }
    }

    public void switchToDisconnectingStatus() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new ScannerConnectorStatusDialog$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // Must run before any switch method, because makeJP reads ajc$tjp_0 and ajc$tjp_1.
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("ScannerConnectorStatusDialog.java", ScannerConnectorStatusDialog.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "switchToConnectingStatus", "com.galvevio.master.module.main.dialog.ScannerConnectorStatusDialog", "", "", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "switchToDisconnectingStatus", "com.galvevio.master.module.main.dialog.ScannerConnectorStatusDialog", "", "", "", "void"), 31);
    }

    /**
     * The join point argument is unused; only the dialog's message and visibility are changed.
     */
    static final void switchToConnectingStatusBody(ScannerConnectorStatusDialog scannerConnectorStatusDialog, JoinPoint joinPoint) {
        scannerConnectorStatusDialog.setMessage("正在连接扫描仪...");
        scannerConnectorStatusDialog.forceShow();
    }

    static final void switchToDisconnectingStatusBody(ScannerConnectorStatusDialog scannerConnectorStatusDialog, JoinPoint joinPoint) {
        scannerConnectorStatusDialog.setMessage("正在切回联网状态...");
        scannerConnectorStatusDialog.forceShow();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t); the method itself
        // never returns.
        throw (T) thrown;
    }
}
