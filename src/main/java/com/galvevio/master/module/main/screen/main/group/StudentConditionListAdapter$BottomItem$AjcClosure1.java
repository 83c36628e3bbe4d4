/*
 * Lets the around advice reach BottomItem's long-clickable id lookup; run returns what
 * aroundLongClickableViewIds returns, which is null, back to getLongClickableViewIds.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$BottomItem$AjcClosure1 extends AroundClosure {
    public StudentConditionListAdapter$BottomItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return StudentConditionListAdapter.BottomItem.aroundLongClickableViewIds((StudentConditionListAdapter.BottomItem) this.state[0], (JoinPoint) this.state[1]);
    }
}
