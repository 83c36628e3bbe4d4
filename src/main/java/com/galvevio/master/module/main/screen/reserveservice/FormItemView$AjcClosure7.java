/*
 * Around-advice closure for the time-pick style. run passes the view and join point from its state
 * to initTimePickRightComponent, which adds a right-hand label with an arrow.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormItemView$AjcClosure7 extends AroundClosure {
    public FormItemView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FormItemView.initTimePickRightComponent((FormItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
