/*
 * Lets the around advice on onStop run stopRefreshing, reading the screen from slot 0 and the join
 * point from slot 1 of its stored state; it returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$StopRefreshingClosure extends AroundClosure {
    public MockExamPaperInfoScreen$StopRefreshingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen.stopRefreshing((MockExamPaperInfoScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
