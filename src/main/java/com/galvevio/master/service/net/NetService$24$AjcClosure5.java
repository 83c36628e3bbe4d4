/*
 * Lets the around advice run NetService$24.onNextBody by wrapping the subscriber, the received
 * GetPapersResultBean and the JoinPoint in an AspectJ closure.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.arrange.GetPapersResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$24$AjcClosure5 extends AroundClosure {
    public NetService$24$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts fix the order onNext must use: subscriber, then result bean, then JoinPoint.
        Object[] state = this.state;
        NetService$24.onNextBody((NetService$24) state[0], (GetPapersResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
