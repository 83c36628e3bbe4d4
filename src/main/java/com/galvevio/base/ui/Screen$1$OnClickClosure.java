/*
 * Holds the listener, clicked view and join point in its state array; run ignores args, calls
 * Screen$1.onClickBody and returns null.
 */
package com.galvevio.base.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$1$OnClickClosure extends AroundClosure {
    public Screen$1$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen$1.onClickBody((Screen$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
