/*
 * Handles the OK button of the scanner password dialog. onClick wraps its arguments and a join
 * point into a closure and hands it to SafeAspectJ's around advice, which is expected to run
 * sendPassword. The click is then reported to SensorsData. sendPassword reads the shared fields of
 * the outer dialog and, when a password was typed, sends the scan result and the password to the
 * observer as command 273.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScannerConnectorInputPasswordDialog$1 implements DialogInterface.OnClickListener {

    static {
        // The static join point must exist before any onClick call, because onClick passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    ScannerConnectorInputPasswordDialog$1(ScannerConnectorInputPasswordDialog dialog) {
        this.scannerConnectorInputPasswordDialog = dialog;
    }

    // Body of onClick, invoked through the AspectJ around closure
    static final void sendPassword(ScannerConnectorInputPasswordDialog$1 listener, DialogInterface dialog, int which, JoinPoint proceedingJoinPoint) {
        // With an empty field nothing is sent to the observer.
        if (!TextUtils.isEmpty(listener.scannerConnectorInputPasswordDialog.passwordInput.getText())) {
            Cargo cargo = Cargo.obtain();
            cargo.put(93, listener.scannerConnectorInputPasswordDialog.scanResult);
            cargo.put(95, listener.scannerConnectorInputPasswordDialog.passwordInput.getText().toString());
            listener.scannerConnectorInputPasswordDialog.observer.handleMessage(273, cargo, null);
            // The cargo is released only after handleMessage returns, so the observer must copy
            // anything it needs during the call.
            cargo.release();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        try {
            ScannerConnectorInputPasswordDialog$1$AjcClosure1 closure = new ScannerConnectorInputPasswordDialog$1$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave onClick unwrapped, even though the
            // interface method declares none. If the advice throws, trackDialog is skipped.
            throw sneakyThrow(throwable);
        }
    }

    final ScannerConnectorInputPasswordDialog scannerConnectorInputPasswordDialog;

    private static void initJoinPoints() {
        Factory factory = new Factory("ScannerConnectorInputPasswordDialog.java", ScannerConnectorInputPasswordDialog$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.dialog.ScannerConnectorInputPasswordDialog$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 61);
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
