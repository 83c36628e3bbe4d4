/*
 * Lets around advice perform a result-container write: run takes the bean, new container and join
 * point from state slots 0, 1 and 2, stores the container, and returns null because the setter is
 * void.
 */
package com.galvevio.base.web;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BridgerBean$AjcClosure7 extends AroundClosure {
    public BridgerBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        BridgerBean.setResultContainerField((BridgerBean) state[0], (IContainer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
