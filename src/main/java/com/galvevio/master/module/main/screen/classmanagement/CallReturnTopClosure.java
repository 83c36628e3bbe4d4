/*
 * Wraps the return-to-top body of TabPagerItemStudentDetail.onReturnTop in an AspectJ around
 * closure, so the advice runs it only when proceeding.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallReturnTopClosure extends AroundClosure {

    public CallReturnTopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] static_Args) {
        Object[] state = this.state;
        // Slot 0 holds the page item and slot 1 its join point.
        TabPagerItemStudentDetail.callReturnTop((TabPagerItemStudentDetail) state[0], (JoinPoint) state[1]);
        return null;
    }
}
