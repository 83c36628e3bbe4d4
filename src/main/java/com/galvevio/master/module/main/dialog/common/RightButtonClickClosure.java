/*
 * Unpacks the state array built in RightButtonClickListener.onClick, in the order listener,
 * clicked view, join point. It then calls the static handleClick, which dismisses the dialog and
 * forwards the right-button click, and returns null.
 */
package com.galvevio.master.module.main.dialog.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightButtonClickClosure extends AroundClosure {
    public RightButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RightButtonClickListener.handleClick((RightButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
