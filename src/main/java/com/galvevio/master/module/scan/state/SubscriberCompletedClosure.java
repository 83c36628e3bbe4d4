/*
 * Closure that runs the subscriber's handleCompleted with the subscriber and JoinPoint stored at
 * indexes 0 and 1. It ignores run's arguments and returns null.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriberCompletedClosure extends AroundClosure {

    public SubscriberCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        StateAnswerSheetRecordCondition.RecordConditionSubscriber.handleCompleted(
                (StateAnswerSheetRecordCondition.RecordConditionSubscriber) state[0],
                (JoinPoint) state[1]
        );
        return null;
    }
}
