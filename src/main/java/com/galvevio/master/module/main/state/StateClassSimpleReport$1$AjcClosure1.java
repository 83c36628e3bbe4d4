/*
 * Runs the onError body of StateClassSimpleReport$1 for an AspectJ around advice: state slots 0 to
 * 2 hold the subscriber, the throwable and the join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSimpleReport$1$AjcClosure1 extends AroundClosure {
    public StateClassSimpleReport$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((StateClassSimpleReport$1) state[0]).onErrorBody((Throwable) state[1], (JoinPoint) state[2]);
        // onErrorBody is void, so null is the advice result.
        return null;
    }
}
