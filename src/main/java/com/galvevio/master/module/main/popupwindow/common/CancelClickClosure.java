/*
 * Unpacks the listener, the clicked view and the join point, in the order
 * CancelClickListener.onClick stores them, and runs handleClick when the advice proceeds.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        CancelClickListener.handleClick((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
