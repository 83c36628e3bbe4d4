/*
 * Unpacks the listener, the clicked row and the join point, as OptionClickListener stores them,
 * and runs handleSelect when the advice proceeds.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionClickClosure extends AroundClosure {
    public OptionClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        OptionClickListener.handleSelect((OptionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
