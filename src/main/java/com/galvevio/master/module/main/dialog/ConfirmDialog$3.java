/*
 * Key listener attached to ConfirmDialog that treats a released back key like the no button. onKey
 * builds a join point carrying the boxed key code and passes a closure to SafeAspectJ's around
 * advice. It then turns the advice's Object result back into the boolean that tells the dialog
 * whether the key was consumed. handleBackKey holds the logic.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ConfirmDialog$3 implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart keyPoint;
    final ConfirmDialog confirmDialog;

    static {
        initJoinPoints();
    }

    ConfirmDialog$3(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConfirmDialog.java", ConfirmDialog$3.class);

        keyPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.ConfirmDialog$3", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 168);

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(keyPoint, this, this, new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The key code is boxed because closure state is an Object array; the closure unboxes
            // it again before calling handleBackKey.
            Object[] args = {this, dialog, Conversions.intObject(keyCode), event, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ConfirmDialog$3$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean handleBackKey(ConfirmDialog$3 confirmDialog3, DialogInterface dialog, int keyCode, KeyEvent event, JoinPoint joinPoint) throws Throwable {

        // One back press delivers ACTION_DOWN and then ACTION_UP; acting only on the up event
        // fires onNoButtonClick once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            confirmDialog3.confirmDialog.onNoButtonClick();
            return true;
        }

        // Other keys, and the down event of the back key, return false, so the dialog's own key
        // handling still sees them.
        return false;
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
