/*
 * Around-advice closure that reads subscriber and join point from its state array and runs
 * DetectSubscriber.recordDetectStart for the onStart callback.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectSubscriberRecordStartClosure extends AroundClosure {

    public DetectSubscriberRecordStartClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = this.state;
        DetectSubscriber.recordDetectStart((DetectSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
