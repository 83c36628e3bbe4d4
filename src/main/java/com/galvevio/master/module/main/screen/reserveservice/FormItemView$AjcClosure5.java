/*
 * Around-advice closure for the text style. run passes the view and join point from its state to
 * initTextRightComponent, which adds a plain right-hand label.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormItemView$AjcClosure5 extends AroundClosure {
    public FormItemView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FormItemView.initTextRightComponent((FormItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
