/*
 * Unpacks the listener, the clicked view and the join point, as RootClickListener stores them, and
 * runs handleClick when the advice proceeds.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RootClickClosure extends AroundClosure {
    public RootClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        RootClickListener.handleClick((RootClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
