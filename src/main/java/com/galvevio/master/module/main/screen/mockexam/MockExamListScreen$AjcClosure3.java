/*
 * Holds the screen and its join point for the around advice on createContent; run calls
 * createContentView and returns the ContentView it builds.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$AjcClosure3 extends AroundClosure {
    public MockExamListScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MockExamListScreen.createContentView((MockExamListScreen) state[0], (JoinPoint) state[1]);
    }
}
