/*
 * Around-advice closure that unpacks subscriber, DetectResult and join point, in
 * DetectSubscriber.onNext's array order, and runs handleDetectResult with them.
 */
package com.galvevio.master.module.scan.state;

import com.syrovo.jni.DetectResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectSubscriberHandleResultClosure extends AroundClosure {

    public DetectSubscriberHandleResultClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) throws Throwable {
        Object state[] = this.state;
        DetectSubscriber.handleDetectResult((DetectSubscriber) state[0], (DetectResult) state[1], (JoinPoint) state[2]);
        return null;
    }
}
