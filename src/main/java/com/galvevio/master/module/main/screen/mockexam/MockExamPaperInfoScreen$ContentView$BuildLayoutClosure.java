/*
 * Lets the around advice on ContentView.initComponent run buildLayout, reading the content view
 * from slot 0 and the join point from slot 1 of its stored state; it returns null because
 * buildLayout returns nothing.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$BuildLayoutClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$BuildLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen.ContentView.buildLayout((MockExamPaperInfoScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
