/*
 * Handles the OK button of the password input dialog built in ContentView.createInputDialog. A
 * click builds an AspectJ join point and lets SafeAspectJ's around advice run handleConfirm
 * through a closure. The click is then reported to the Sensors Data tracker. handleConfirm
 * forwards the EditText's current text to the OnInputListener given at construction.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.content.DialogInterface;
import android.widget.EditText;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScannerConnectScreen$ContentView$1 implements DialogInterface.OnClickListener {
    /**
     * Describes execution of this class's public onClick(DialogInterface, int). It is built once
     * by the static initializer when the class loads, so it is set before any click arrives.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ScannerConnectScreen.ContentView contentView;
    final ScannerConnectScreen.OnInputListener listener;
    final EditText text;

    ScannerConnectScreen$ContentView$1(ScannerConnectScreen.ContentView contentView,
            ScannerConnectScreen.OnInputListener onInputListener, EditText editText) {
        this.contentView = contentView;
        this.listener = onInputListener;
        this.text = editText;
    }

    static {
        InitJoinPoint();
    }

    private static void InitJoinPoint() {
        Factory factory = new Factory("ScannerConnectScreen.java", ScannerConnectScreen$ContentView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 590);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, dialog, Conversions.intObject(which));
            // The state array order is this, dialog, boxed which, then join point, and it must
            // match the indexes the closure reads. The body runs only if the advice proceeds
            // through the closure.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerConnectScreen$ContentView$1$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), joinPoint}).linkClosureAndJoinPoint(69648));
            // Tracking is reached only when the advice returns normally. Any throwable skips it
            // and leaves onClick unchanged through rethrow.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Empty text is still passed on as an empty string, so filtering is up to the listener. With a
     * null listener, pressing OK only closes the dialog, since AlertDialog buttons dismiss it.
     */
    static final void handleConfirm(ScannerConnectScreen$ContentView$1 clickListener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        if (clickListener.listener != null) {
            clickListener.listener.onInput(clickListener.text.getText().toString());
        }
    }

    /**
     * Throws the given throwable unchanged without a checked-exception declaration. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
