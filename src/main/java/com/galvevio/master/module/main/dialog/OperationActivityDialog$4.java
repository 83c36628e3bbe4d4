/*
 * Stops the back key from closing the popup dialog. onKey boxes the key code, builds a join point
 * and a closure over listener, interface, key code, event and join point, and passes the closure
 * to the SafeAspectJ around advice. The Boolean the advice returns is unboxed into the callback's
 * result. isBackKeyUp decides that answer, and returning true tells Android the event was handled.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class OperationActivityDialog$4 implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart onKeyStaticPart = null;
    final OperationActivityDialog dialog;

    OperationActivityDialog$4(OperationActivityDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OperationActivityDialog.java", OperationActivityDialog$4.class);
        onKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.OperationActivityDialog$4", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 127);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            // The key code is boxed twice, once for the join point arguments and once for the
            // closure state; both arrays keep the parameter order dialog, keyCode, event.
            JoinPoint joinPoint = Factory.makeJP(onKeyStaticPart, this, this, new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, dialog, Conversions.intObject(keyCode), event, joinPoint};
            // If the advice returned null, booleanValue would have to turn it into a boolean, so
            // the advice is expected to return the closure's boxed result.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new OperationActivityDialog$4$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Consumes the back key release so the dialog stays open
    static final boolean isBackKeyUp(OperationActivityDialog$4 listener, DialogInterface dialog, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // For KEYCODE_BACK with ACTION_DOWN this returns false, as it does for every other key, so
        // only the back key's release is consumed.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
