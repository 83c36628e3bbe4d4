/*
 * Lets the around advice reach StudentItemData's long-clickable id lookup; run returns the result
 * of aroundLongClickableViewIds, which is null, to getLongClickableViewIds.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$StudentItemData$AjcClosure1 extends AroundClosure {
    public StudentConditionListAdapter$StudentItemData$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return StudentConditionListAdapter.StudentItemData.aroundLongClickableViewIds((StudentConditionListAdapter.StudentItemData) this.state[0], (JoinPoint) this.state[1]);
    }
}
