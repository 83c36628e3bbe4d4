/*
 * Wraps the deferred range-change runnable for the around advice and, when run, calls
 * notifyRangeChanged with the runnable and join point held in its state.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionListAdapter$2$AjcClosure1 extends AroundClosure {
    public StudentConditionListAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StudentConditionListAdapter$2.notifyRangeChanged((StudentConditionListAdapter$2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
