package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the ContentView and its join point for the around advice on the list's own onRefresh
 * callback; run calls handleRefresh and returns null.
 */
public class MockExamListScreen$ContentView$AjcClosure3 extends AroundClosure {
    public MockExamListScreen$ContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen.ContentView.handleRefresh((MockExamListScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
