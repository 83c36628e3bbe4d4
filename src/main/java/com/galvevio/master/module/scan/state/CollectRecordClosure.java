/*
 * Closure that returns the list from collectRecordConditions, built from the state, response and
 * JoinPoint stored at indexes 0, 1 and 2. The args passed to run are not used.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectRecordClosure extends AroundClosure {

    public CollectRecordClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        return StateAnswerSheetRecordCondition.collectRecordConditions(
                (StateAnswerSheetRecordCondition)state[0],
                (GetPaperAllGroupScanCondResultBean)state[1],
                (JoinPoint) state[2]
        );
    }
}
