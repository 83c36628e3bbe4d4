/*
 * Around-advice closure for the picker's confirm. run unboxes both indices with
 * Conversions.intValue, passes the two beans and the join point as stored, and calls
 * handleConfirm.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FormItemView$2$AjcClosure1 extends AroundClosure {
    public FormItemView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FormItemView$2.handleConfirm(((FormItemView$2)state[0]), Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), state[4], ((JoinPoint)state[5]));
        return null;
    }
}
