/*
 * Around-advice closure whose run unpacks subscriber, throwable and join point, in the order
 * DetectSubscriber.onError stores them, and calls handleDetectError.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectSubscriberHandleErrorClosure extends AroundClosure {

    public DetectSubscriberHandleErrorClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) throws Throwable {
        Object state[] = this.state;
        DetectSubscriber.handleDetectError((DetectSubscriber) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
