/*
 * Closure that passes the subscriber, the Throwable and the JoinPoint stored at indexes 0 to 2 to
 * handleError, returning null. That order must match the array built in onError.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriberErrorClosure extends AroundClosure {

    public SubscriberErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        StateAnswerSheetRecordCondition.RecordConditionSubscriber.handleError(
                (StateAnswerSheetRecordCondition.RecordConditionSubscriber) state[0],
                (Throwable) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
