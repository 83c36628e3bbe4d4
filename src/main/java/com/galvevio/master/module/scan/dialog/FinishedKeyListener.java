/*
 * A key listener for FinishedGiveUpNoHandleScanResultsDialog. onKey packs its arguments into a
 * state array, passes them through SafeAspectJ's around advice via FinishedKeyClosure, and unboxes
 * the returned Boolean. The decision itself lives in handleBackKey, which dismisses the dialog
 * when the back key is released. The onKey join point descriptor is built once at class
 * initialization.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FinishedKeyListener implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart onKeyJoinPoint = null;

    /**
     * The dialog to dismiss, assigned once by the constructor.
     */
    final FinishedGiveUpNoHandleScanResultsDialog dialog;

    static {
        initJoinPoints();
    }

    FinishedKeyListener(FinishedGiveUpNoHandleScanResultsDialog _dialog) {
        dialog = _dialog;
    }

    private static void initJoinPoints() {
        Factory factory;
        onKeyJoinPoint = (factory = new Factory("FinishedGiveUpNoHandleScanResultsDialog.java",
                FinishedKeyListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey",
                "com.galvevio.master.module.scan.dialog.FinishedGiveUpNoHandleScanResultsDialog$1",
                "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 28);
    }

    // The body runs inside SafeAspectJ's around advice.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            // The join point keeps its own boxed copy of the three arguments.
            JoinPoint point = Factory.makeJP(onKeyJoinPoint, this, this,
                    new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order (listener, dialog, key code, event, join point) must match the casts in
            // FinishedKeyClosure.run.
            Object[] state = {this, dialog, Conversions.intObject(keyCode), event, point};
            // The Boolean from the advice becomes the return value of onKey.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new FinishedKeyClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final boolean handleBackKey(FinishedKeyListener finishedKeyListener, DialogInterface dialog, int keyCode,
            KeyEvent event, JoinPoint point) {
        // Only the release is consumed, so one press dismisses once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // This dismisses the dialog without sending any observer message.
            finishedKeyListener.dialog.dismiss();
            return true;
        }
        // Other keys, and back on press, are not consumed, so default handling still applies.
        return false;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
