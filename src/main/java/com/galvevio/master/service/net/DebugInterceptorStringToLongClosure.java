/*
 * Closure handed to SafeAspectJ by DebugInterceptor.stringToLong. run unpacks the instance, string
 * and join point in the order stringToLong stored them, then calls parseLongOrDefault and boxes
 * the long.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DebugInterceptorStringToLongClosure extends AroundClosure {
	public DebugInterceptorStringToLongClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        Object s = (String) state[1];
        Object thisJoinPoint = (JoinPoint) state[2];
        return Conversions.longObject(DebugInterceptor.parseLongOrDefault((DebugInterceptor) instance,(String)s,(JoinPoint) thisJoinPoint));
    }
}
