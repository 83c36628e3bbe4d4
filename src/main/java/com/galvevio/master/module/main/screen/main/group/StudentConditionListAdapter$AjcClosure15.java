/*
 * Lets the around advice reach the self-question sort tracking: run takes the adapter and join
 * point from state and calls trackSelfQuesSort.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$AjcClosure15 extends AroundClosure {
    public StudentConditionListAdapter$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StudentConditionListAdapter.trackSelfQuesSort((StudentConditionListAdapter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
