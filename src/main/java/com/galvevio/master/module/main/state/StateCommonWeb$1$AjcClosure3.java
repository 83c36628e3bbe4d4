/*
 * Closure given to the SafeAspectJ advice for the scan subscriber's onError; run unpacks the
 * subscriber, error and join point from state and calls handleScanError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$1$AjcClosure3 extends AroundClosure {
    public StateCommonWeb$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateCommonWeb$1.handleScanError(((StateCommonWeb$1)this.state[0]), ((Throwable)this.state[1]), ((JoinPoint)this.state[2]));
        return null;
    }
}
