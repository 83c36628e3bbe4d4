/*
 * Around-advice closure for the time-picker click. run casts its state back to the listener, the
 * clicked view and the join point, in onClick's order, and calls handleClick.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormItemView$1$AjcClosure1 extends AroundClosure {
    public FormItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        FormItemView$1.handleClick(((FormItemView$1)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
