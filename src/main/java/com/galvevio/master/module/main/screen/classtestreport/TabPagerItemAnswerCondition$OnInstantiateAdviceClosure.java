/*
 * Around-advice closure for TabPagerItemAnswerCondition.onInstantiate: run ignores its own args,
 * takes the item (index 0) and JoinPoint (index 1) from the captured state, calls
 * onInstantiateAdvice and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemAnswerCondition$OnInstantiateAdviceClosure extends AroundClosure {
    public TabPagerItemAnswerCondition$OnInstantiateAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemAnswerCondition.onInstantiateAdvice((TabPagerItemAnswerCondition)  state[0],  (JoinPoint)  state[1]);
        return null;
    }
}
