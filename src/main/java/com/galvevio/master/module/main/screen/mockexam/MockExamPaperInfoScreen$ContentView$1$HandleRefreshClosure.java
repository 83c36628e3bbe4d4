/*
 * Lets the around advice on the swipe-refresh listener's onRefresh run handleRefresh, reading the
 * listener from slot 0 and the join point from slot 1 of its stored state; it returns null because
 * the body returns nothing.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$1$HandleRefreshClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$1$HandleRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen$ContentView$1.handleRefresh((MockExamPaperInfoScreen$ContentView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
