/*
 * Wraps the subscriber's onNext body as an AspectJ around closure; run reads the subscriber, the
 * result bean and the join point from state by position, passes them to handleTransferResult and
 * always returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetTransferClassResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$1$AjcClosure5 extends AroundClosure {
    public StateTransferClass$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass$1.handleTransferResult((StateTransferClass$1) state[0], (GetTransferClassResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
