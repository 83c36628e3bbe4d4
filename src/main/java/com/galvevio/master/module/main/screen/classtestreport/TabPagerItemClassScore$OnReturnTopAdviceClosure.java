/*
 * Around-advice closure for TabPagerItemClassScore.onReturnTop: run ignores its args, reads the
 * item (index 0) and JoinPoint (index 1) from captured state, calls onReturnTopAdvice and returns
 * null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemClassScore$OnReturnTopAdviceClosure extends AroundClosure {
    public TabPagerItemClassScore$OnReturnTopAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabPagerItemClassScore.onReturnTopAdvice((TabPagerItemClassScore) state[0], (JoinPoint) state[1]);
        return null;
    }
}
