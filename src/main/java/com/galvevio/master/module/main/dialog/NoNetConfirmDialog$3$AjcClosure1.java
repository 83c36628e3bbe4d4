/*
 * Closure that SafeAspectJ's around advice receives for the dialog's key listener; run unboxes the
 * stored key code with Conversions, calls handleBackKey and boxes its boolean result so run can
 * return it as an Object.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NoNetConfirmDialog$3$AjcClosure1 extends AroundClosure {
    public NoNetConfirmDialog$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(NoNetConfirmDialog$3.handleBackKey((NoNetConfirmDialog$3) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
