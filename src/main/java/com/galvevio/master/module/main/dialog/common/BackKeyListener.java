/*
 * A key listener that every CommonConfirmDialog installs so that releasing the back key is
 * swallowed. The instance onKey builds an AspectJ join point from the static part, which is
 * prepared once at class load. It packs itself, the arguments and the join point into a state
 * array and hands a BackKeyClosure to SafeAspectJ's around advice. The closure calls the static
 * onKey, and that boolean is unboxed and returned to the dialog.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BackKeyListener implements DialogInterface.OnKeyListener{

    private static JoinPoint.StaticPart onKeyPart = null;
    final CommonConfirmDialog dialog;

    static {
        initStaticParts();
    }

    BackKeyListener(CommonConfirmDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CommonConfirmDialog.java", BackKeyListener.class);
        onKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.common.CommonConfirmDialog$3",
                "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"),
                151);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            JoinPoint point = Factory.makeJP(onKeyPart, this, this,
                    new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Element order must match the casts in BackKeyClosure.run: listener, dialog, boxed
            // key code, event, join point.
            Object[] state = {this, dialog, Conversions.intObject(keyCode), event, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new BackKeyClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Consumes the release of the back key.
    static final boolean onKey(BackKeyListener adapter, DialogInterface dialog, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // Only back with ACTION_UP returns true. The back ACTION_DOWN and every other key return
        // false, so the dialog's own key handling still receives them.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        } else {
            return false;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
