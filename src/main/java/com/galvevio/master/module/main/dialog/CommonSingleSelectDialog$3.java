/*
 * Key listener installed on the dialog itself. Each key event builds a join point whose arguments
 * are the dialog, the boxed key code and the event. These go into an OnKeyClosure, which is passed
 * to the SafeAspectJ aspect. The Object the aspect returns is unboxed into the boolean that onKey
 * reports. Returning true tells the dialog the event was consumed, so its default key handling is
 * skipped for that event.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CommonSingleSelectDialog$3 implements DialogInterface.OnKeyListener {
    /**
     * Built once by the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart keyPoint = null;
    final CommonSingleSelectDialog dialog;

    static {
        initJoinPoints();
    }

    CommonSingleSelectDialog$3(CommonSingleSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            // The key code is boxed because join point arguments are Objects.
            JoinPoint joinPoint = Factory.makeJP(keyPoint, this, this, new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match the casts in OnKeyClosure.run, and slot 2 holds the boxed
            // key code.
            Object[] args = new Object[5];
            args[4] = joinPoint;
            args[3] = event;
            args[2] = Conversions.intObject(keyCode);
            args[1] = dialog;
            args[0] = this;
            AroundClosure closure = new CommonSingleSelectDialog$3$OnKeyClosure(args);
            // Conversions.booleanValue turns the aspect's Object result back into the primitive
            // onKey must return.
            return Conversions.booleanValue(aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonSingleSelectDialog.java", CommonSingleSelectDialog$3.class);
        keyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$3", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"),
                114);
    }

    /**
     * Only the release of the back key is reported as handled; the press and all other keys pass through.
     */
    static final boolean isBackPressed(CommonSingleSelectDialog$3 listener, DialogInterface dialog, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }

    /**
     * Rethrows any Throwable unchanged. The return type only allows the throw rethrow(...) form.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
