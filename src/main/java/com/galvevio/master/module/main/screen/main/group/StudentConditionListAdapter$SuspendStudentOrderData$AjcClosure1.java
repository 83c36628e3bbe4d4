/*
 * Lets the around advice reach the long-clickable id lookup of SuspendStudentOrderData; run
 * returns the result of aroundLongClickableViewIds, which is null, to getLongClickableViewIds.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$SuspendStudentOrderData$AjcClosure1 extends AroundClosure {
    public StudentConditionListAdapter$SuspendStudentOrderData$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return StudentConditionListAdapter.SuspendStudentOrderData.aroundLongClickableViewIds((StudentConditionListAdapter.SuspendStudentOrderData) this.state[0], (JoinPoint) this.state[1]);
    }
}
