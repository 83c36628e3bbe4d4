/*
 * Lets the around advice on ContentView.onLoadMore run handleLoadMore, reading the content view
 * from slot 0 and the join point from slot 1 of its stored state; it returns null because the body
 * returns nothing.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$HandleLoadMoreClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$HandleLoadMoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen.ContentView.handleLoadMore((MockExamPaperInfoScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
