/*
 * Closure that SafeAspectJ runs when its around advice proceeds; it casts the callback, the
 * Boolean result and the join point out of its state array and calls WebService$2.dispatchResult.
 */
package com.galvevio.master.service.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebService$2$AjcClosure1 extends AroundClosure {
    public WebService$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebService$2.dispatchResult((WebService$2) state[0], (Boolean) state[1], (JoinPoint) state[2]);
        return null;
    }

}
