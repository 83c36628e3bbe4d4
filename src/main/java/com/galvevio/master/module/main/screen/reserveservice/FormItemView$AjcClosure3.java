/*
 * Around-advice closure for the input style. run passes the view and join point from its state to
 * initInputComponent, which adds the edit field.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormItemView$AjcClosure3 extends AroundClosure {
    public FormItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FormItemView.initInputComponent((FormItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
