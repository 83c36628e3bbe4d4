/*
 * Closure handed to SafeAspectJ by SszThrowable.getxResponseTime. run takes the instance from
 * state slot 0 and the join point from slot 1, then returns readResponseTime's string.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszThrowableReadResponseTimeClosure extends AroundClosure {
	public SszThrowableReadResponseTimeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        Object thisJoinPoint = (JoinPoint) state[1];
        return SszThrowable.readResponseTime((SszThrowable) instance,(JoinPoint) thisJoinPoint);
    }
}
