/*
 * Lets around advice perform a params-container read: run takes the bean from state slot 0 and the
 * join point from slot 1, then returns the field's value.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BridgerBean$AjcClosure1 extends AroundClosure {
    public BridgerBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BridgerBean.getParamsContainerField((BridgerBean) state[0], (JoinPoint) state[1]);
    }
}
