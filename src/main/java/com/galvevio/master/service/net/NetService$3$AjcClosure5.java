/*
 * Runs NetService$3.onNextAdvice with the subscriber, the GetArchiveClassListResultBean and the
 * join point cast from the state array. A different packing order would fail these casts.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$3$AjcClosure5 extends AroundClosure {
    public NetService$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$3.onNextAdvice((NetService$3) state[0], (GetArchiveClassListResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
