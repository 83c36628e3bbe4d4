package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Key listener that closes a NoNetConfirmDialog when the back key is released. onKey boxes the key
 * code and builds a join point, packs listener, dialog interface, key code, event and join point
 * into a NoNetConfirmDialog$3$AjcClosure1, and lets SafeAspectJ's around advice run it. The
 * advice's Object result is unboxed back into onKey's boolean.
 */
class NoNetConfirmDialog$3 implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart onKeyPoint;
    final NoNetConfirmDialog dialog;

    NoNetConfirmDialog$3(NoNetConfirmDialog dialog) {
        this.dialog = dialog;
    }

    static {
        NoNetConfirmDialog$3.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoNetConfirmDialog.java", NoNetConfirmDialog$3.class);
        NoNetConfirmDialog$3.onKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.NoNetConfirmDialog$3", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 50);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int code, KeyEvent event) {
        try {
            // The key code is boxed because join point arguments are Objects.
            JoinPoint joinPoint = Factory.makeJP(NoNetConfirmDialog$3.onKeyPoint, this, this, new Object[]{dialogInterface, Conversions.intObject(code), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Five entries in the order the closure reads them; index 2 holds the boxed key code.
            Object[] args = {this, dialogInterface, Conversions.intObject(code), event, joinPoint};
            // booleanValue turns the advice's Object result back into the primitive that onKey
            // must return.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new NoNetConfirmDialog$3$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Holds the key handling itself. It ignores the dialog interface argument and dismisses the
     * listener's own NoNetConfirmDialog.
     */
    static final  boolean handleBackKey(com.galvevio.master.module.main.dialog.NoNetConfirmDialog$3 listener, android.content.DialogInterface dialog, int code, android.view.KeyEvent event, org.aspectj.lang.JoinPoint joinPoint) {{
            // Only the back key's up event dismisses. For example, a back press sends ACTION_DOWN
            // (ignored) and then ACTION_UP (dismiss), so the dialog closes exactly once per press.
            if (code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                listener.dialog.dismiss();
            }
           // Always false, so no key is reported as consumed and the dialog's own key handling
           // still runs after this listener.
           return false;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
