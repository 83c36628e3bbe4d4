/*
 * Closure that keeps the bottom-button click listener, the clicked view and the join point in its
 * state array, in that order. When run, it hands them to dismissAndNotify and returns null because
 * onClick returns nothing.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$1$OnClickClosure extends AroundClosure {
    public CommonSingleSelectDialog$1$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonSingleSelectDialog$1.dismissAndNotify((CommonSingleSelectDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
