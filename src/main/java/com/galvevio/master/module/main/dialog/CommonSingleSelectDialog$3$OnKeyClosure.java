/*
 * Closure for the key listener. Its state holds the listener, dialog, boxed key code, key event
 * and join point. When run, it unboxes the key code, calls isBackPressed and boxes the boolean so
 * the aspect can return it.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonSingleSelectDialog$3$OnKeyClosure extends AroundClosure {
    public CommonSingleSelectDialog$3$OnKeyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(
                CommonSingleSelectDialog$3.isBackPressed((CommonSingleSelectDialog$3) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
