/*
 * Key listener for the dialog. Every key event passes through SafeAspectJ's around advice as a
 * join point; the key code is boxed into the closure state and the boolean result is unboxed on
 * the way back. The body turns a back-key release into a no-button click. Its return value tells
 * the dialog whether the event was consumed.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SszAlertDialog$3 implements DialogInterface.OnKeyListener {
    /**
     * Shared by all instances and set once in the static initializer, before any onKey call can
     * read it.
     */
    private static JoinPoint.StaticPart onKeyStaticPart = null;
    final SszAlertDialog sszAlertDialog;

    static {
        initStaticPart();
    }

    SszAlertDialog$3(SszAlertDialog sszAlertDialog) {
        this.sszAlertDialog = sszAlertDialog;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SszAlertDialog.java", SszAlertDialog$3.class);
        onKeyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.SszAlertDialog$3",
                        "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"),
                184);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            JoinPoint point = Factory.makeJP(onKeyStaticPart, this, this, new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, dialog, Conversions.intObject(keyCode), event, point};
            // A throwable from the advice or from onNoButtonClick leaves through the catch and
            // rethrow instead of producing a return value.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new SszAlertDialog$3$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Back key released: treat as a click on the "no" button
    static final boolean handleBackKey(SszAlertDialog$3 listener, DialogInterface dialog, int keyCode, KeyEvent event, JoinPoint point)
            throws Throwable {
        // The press is left unconsumed. Consuming
        // the release keeps the dialog's default back handling from cancelling it, so only the
        // observer reacts.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // This goes through onNoButtonClick's own join point, so the advice wraps this path
            // twice: once around onKey and once here.
            listener.sszAlertDialog.onNoButtonClick();
            return true;
        }
        // Every other key code falls through to the dialog's default key handling.
        return false;
    }

    /**
     * Because "throw rethrow(...)" lets T be inferred as RuntimeException, onKey needs no throws
     * clause, yet the original throwable still propagates as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
