/*
 * Lets the around advice reach RankData's long-clickable id lookup; run returns what
 * aroundLongClickableViewIds returns, which is null, to getLongClickableViewIds.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$RankData$AjcClosure1 extends AroundClosure {
    public StudentConditionListAdapter$RankData$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return StudentConditionListAdapter.RankData.aroundLongClickableViewIds((StudentConditionListAdapter.RankData) this.state[0], (JoinPoint) this.state[1]);
    }
}
