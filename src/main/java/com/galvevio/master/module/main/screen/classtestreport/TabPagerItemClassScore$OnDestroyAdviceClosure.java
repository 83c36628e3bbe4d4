/*
 * Around-advice closure for TabPagerItemClassScore.onDestroy: run ignores its args, reads the item
 * (index 0) and JoinPoint (index 1) from captured state, calls onDestroyAdvice and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemClassScore$OnDestroyAdviceClosure extends AroundClosure {
    public TabPagerItemClassScore$OnDestroyAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemClassScore.onDestroyAdvice((TabPagerItemClassScore) state[0], (JoinPoint) state[1]);
        return null;
    }
}
