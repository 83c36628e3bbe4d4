/*
 * Closure that forwards the subscriber, the received response and the JoinPoint at indexes 0 to 2
 * to handleNext. run declares Throwable because handleNext can throw, and its return value is
 * always null.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriberNextClosure extends AroundClosure {

    public SubscriberNextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        StateAnswerSheetRecordCondition.RecordConditionSubscriber.handleNext(
                (StateAnswerSheetRecordCondition.RecordConditionSubscriber) state[0],
                (GetPaperAllGroupScanCondResultBean) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
