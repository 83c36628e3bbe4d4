/*
 * Lets the around advice on ContentView.onRefresh run its handleRefresh body, reading the content
 * view from slot 0 and the join point from slot 1 of its stored state; it returns null because the
 * body is void.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$HandleRefreshClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$HandleRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen.ContentView.handleRefresh((MockExamPaperInfoScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
