/*
 * Around-advice closure for TabPagerItemAnswerCondition.onSelected: run ignores its args, reads
 * the item (index 0) and JoinPoint (index 1) from captured state, calls onSelectedAdvice and
 * returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemAnswerCondition$OnSelectedAdviceClosure extends AroundClosure {
    public TabPagerItemAnswerCondition$OnSelectedAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemAnswerCondition.onSelectedAdvice((TabPagerItemAnswerCondition) state[0],  (JoinPoint)  state[1]);
        return null;
    }
}
