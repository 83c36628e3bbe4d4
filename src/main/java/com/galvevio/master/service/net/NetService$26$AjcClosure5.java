/*
 * Lets the around advice run NetService$26.onNextBody by wrapping the subscriber, the received
 * GetHistoryPapersResultBean and the JoinPoint in an AspectJ closure.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$26$AjcClosure5 extends AroundClosure {
    public NetService$26$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts fix the order onNext must use: subscriber, then history result bean, then
        // JoinPoint.
        Object[] state = this.state;
        NetService$26.onNextBody((NetService$26) state[0], (GetHistoryPapersResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
