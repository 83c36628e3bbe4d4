/*
 * Carries the listener, the view and the join point into the around advice; run ignores its args
 * and passes this captured state, in that order, to ConfirmClickListener.onClickBody.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickListenerClosure extends AroundClosure {
    public ConfirmClickListenerClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmClickListener.onClickBody((ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
