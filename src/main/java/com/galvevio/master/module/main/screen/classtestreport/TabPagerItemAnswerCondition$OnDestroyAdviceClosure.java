/*
 * Around-advice closure for TabPagerItemAnswerCondition.onDestroy: run ignores its args, reads the
 * item (index 0) and JoinPoint (index 1) from the captured state, calls onDestroyAdvice and
 * returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  TabPagerItemAnswerCondition$OnDestroyAdviceClosure extends AroundClosure {
    public TabPagerItemAnswerCondition$OnDestroyAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemAnswerCondition.onDestroyAdvice((TabPagerItemAnswerCondition) state[0], (JoinPoint) state[1]);
        return null;
    }
}
