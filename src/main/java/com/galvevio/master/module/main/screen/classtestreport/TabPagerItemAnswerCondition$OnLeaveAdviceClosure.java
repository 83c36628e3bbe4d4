/*
 * Around-advice closure for TabPagerItemAnswerCondition.onLeave: run ignores its args, reads the
 * item (index 0) and JoinPoint (index 1) from the captured state, calls onLeaveAdvice and returns
 * null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemAnswerCondition$OnLeaveAdviceClosure extends AroundClosure {
    public TabPagerItemAnswerCondition$OnLeaveAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemAnswerCondition.onLeaveAdvice((TabPagerItemAnswerCondition) state[0], (JoinPoint) state[1]);
        return null;
    }
}
