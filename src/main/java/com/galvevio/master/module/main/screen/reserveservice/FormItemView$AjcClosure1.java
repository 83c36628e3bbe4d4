/*
 * Around-advice closure for initComponent. run passes the view and join point from its state to
 * initLeftComponent, which builds the left label and the style's right child.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormItemView$AjcClosure1 extends AroundClosure {
    public FormItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        FormItemView.initLeftComponent((FormItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
