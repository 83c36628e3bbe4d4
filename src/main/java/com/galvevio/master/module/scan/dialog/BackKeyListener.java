/*
 * A key listener for BackGiveUpNoHandleScanResultsDialog. onKey boxes its arguments into a state
 * array, runs them through SafeAspectJ's around advice via BackKeyClosure, and unboxes the Boolean
 * that comes back. The actual decision is made in handleBackKey, which dismisses the dialog when
 * the back key is released. The onKey join point descriptor is built once, when the class
 * initializes.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BackKeyListener implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart onKeyJoinPoint = null;

    /**
     * The dialog to dismiss, set once by the constructor.
     */
    final BackGiveUpNoHandleScanResultsDialog dialog;

    static {
        initJoinPoints();
    }

    BackKeyListener(BackGiveUpNoHandleScanResultsDialog _dialog) {
        dialog = _dialog;
    }

    private static void initJoinPoints() {
        Factory factory;
        onKeyJoinPoint = (factory = new Factory("BackGiveUpNoHandleScanResultsDialog.java",
                BackKeyListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey",
                "com.galvevio.master.module.scan.dialog.BackGiveUpNoHandleScanResultsDialog$1",
                "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 28);
    }

    // The body runs inside SafeAspectJ's around advice.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            // The join point also carries the boxed arguments, separately from the state array.
            JoinPoint point = Factory.makeJP(onKeyJoinPoint, this, this,
                    new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order (listener, dialog, key code, event, join point) must match the casts in
            // BackKeyClosure.run.
            Object[] state = {this, dialog, Conversions.intObject(keyCode), event, point};
            // The advice's result is unboxed into the value onKey returns.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new BackKeyClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final boolean handleBackKey(BackKeyListener backKeyListener, DialogInterface dialog, int keyCode,
            KeyEvent event, JoinPoint point) {
        // The down event returns false, so each press dismisses once, on release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // This dismisses the dialog without sending any observer message.
            backKeyListener.dialog.dismiss();
            return true;
        }
        // Any other key is left unconsumed, so the dialog's default handling still sees it.
        return false;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
