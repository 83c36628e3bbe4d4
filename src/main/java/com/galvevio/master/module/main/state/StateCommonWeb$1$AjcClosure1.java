/*
 * Closure given to the SafeAspectJ advice for the scan subscriber's onCompleted; run unpacks the
 * subscriber and join point from state and calls onCompletedHook.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$1$AjcClosure1 extends AroundClosure {
    public StateCommonWeb$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateCommonWeb$1.onCompletedHook(((StateCommonWeb$1)this.state[0]), ((JoinPoint)this.state[1]));
        return null;
    }
}
