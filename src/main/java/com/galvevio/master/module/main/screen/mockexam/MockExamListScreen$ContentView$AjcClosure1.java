package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the ContentView and its join point for the around advice on initComponent; run calls
 * setupComponents, which builds the list, adapter and refresh layout.
 */
public class MockExamListScreen$ContentView$AjcClosure1 extends AroundClosure {
    public MockExamListScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen.ContentView.setupComponents((MockExamListScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
