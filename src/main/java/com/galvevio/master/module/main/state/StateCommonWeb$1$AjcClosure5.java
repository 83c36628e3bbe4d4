/*
 * Closure given to the SafeAspectJ advice for the scan subscriber's onNext; run unpacks the
 * subscriber, result and join point and calls handleScanResult.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$1$AjcClosure5 extends AroundClosure {
    public StateCommonWeb$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateCommonWeb$1.handleScanResult(((StateCommonWeb$1)this.state[0]), ((Boolean)this.state[1]), ((JoinPoint)this.state[2]));
        return null;
    }
}
