/*
 * Around-advice closure for the error callback: its run unpacks the subscriber, the throwable and
 * the join point from the stored state, in that order, and runs onErrorBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerJobReport$1$HandleErrorClosure extends AroundClosure {
    public StateSummerJobReport$1$HandleErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSummerJobReport$1.onErrorBody((StateSummerJobReport$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
