/*
 * Closure handed to SafeAspectJ by SszThrowable.setxResponseTime. run unpacks the instance, the
 * new time string and the join point in that order, stores the string through writeResponseTime
 * and returns null because the method is void.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszThrowableWriteResponseTimeClosure extends AroundClosure {
	public SszThrowableWriteResponseTimeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        Object xResponseTime = (String) state[1];
        Object thisJoinPoint = (JoinPoint) state[2];
        SszThrowable.writeResponseTime((SszThrowable) instance,(String)xResponseTime,(JoinPoint) thisJoinPoint);
        return null;
    }
}
