/*
 * Closure for onError. It unpacks the captured subscriber, throwable and join point and calls
 * onErrorBody, which reports the failure and clears fetching.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScanThenScanExerciseSubscriberErrorClosure extends AroundClosure {
    public StateScanThenScanExerciseSubscriberErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index order 0 subscriber, 1 throwable, 2 join point matches the array built in the
        // subscriber's onError.
        Object[] state = this.state;
        StateScanThenScanExerciseSubscriber.onErrorBody((StateScanThenScanExerciseSubscriber) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
