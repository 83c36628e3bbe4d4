/*
 * This closure serves the onCompleted join point. Its state holds the subscriber at index 0 and
 * the join point at index 1; run passes both to onCompleted_aroundBody2 and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$37$AjcClosure1 extends AroundClosure  {
    public NetService$37$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$37.onCompleted_aroundBody2(((NetService$37)state[0]), ((JoinPoint)state[1]));
        return null;
    }
}
