/*
 * Unpacks the key listener's state for the around advice. State slot 2 holds the key code boxed by
 * Conversions, so run unboxes it with intValue before calling isBackKeyUp. The boolean result is
 * boxed again because run must return an Object.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OperationActivityDialog$4$AjcClosure1 extends AroundClosure {
    public OperationActivityDialog$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(OperationActivityDialog$4.isBackKeyUp((OperationActivityDialog$4) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
