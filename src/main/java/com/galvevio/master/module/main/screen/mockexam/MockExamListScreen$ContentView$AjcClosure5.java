package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the ContentView and its join point for the around advice on the list's onLoadMore
 * callback; run calls handleLoadMore and returns null.
 */
public class MockExamListScreen$ContentView$AjcClosure5 extends AroundClosure {
    public MockExamListScreen$ContentView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen.ContentView.handleLoadMore((MockExamListScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
