/*
 * This closure serves the onNext join point. run casts state slots 0 to 2 to subscriber, String
 * and join point, forwards them to onNext_aroundBody10, and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$37$AjcClosure5 extends AroundClosure  {
    public NetService$37$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$37.onNext_aroundBody10(((NetService$37)state[0]), ((String)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
