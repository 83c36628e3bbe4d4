/*
 * Key listener for BaseTipDialog that dismisses the dialog when the back key is released. onKey
 * boxes keyCode, wraps the call in a JoinPoint and a closure, and runs onKeyBody through
 * SafeAspectJ's around advice. It then unboxes the advice's Object result into the boolean that
 * key dispatch expects.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BaseTipDialog$2 implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart onKeyPart = null;
    final BaseTipDialog dialog;

    static {
        initStaticParts();
    }

    BaseTipDialog$2(final BaseTipDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        final Factory factory = new Factory("BaseTipDialog.java", BaseTipDialog$2.class);
        onKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.common.BaseTipDialog$2", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 97);
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        try {
            // keyCode is boxed twice: once into closure state index 2 and once into the join
            // point's argument array.
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new BaseTipDialog$2$AjcClosure1(new Object[] { this, dialogInterface, Conversions.intObject(keyCode), keyEvent, Factory.makeJP(onKeyPart, this, this, new Object[] { dialogInterface, Conversions.intObject(keyCode), keyEvent }) }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final boolean onKeyBody(final BaseTipDialog$2 listener, final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent, final JoinPoint point) {
        // Only ACTION_UP matches. A BACK down event returns false and goes on to the dialog. A
        // BACK up event dismisses the dialog and returns true, so the release is consumed and not
        // handled again.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            listener.dialog.dismiss();
            return true;
        }
        // Any other key returns false and is left to the dialog's own key handling.
        return false;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
