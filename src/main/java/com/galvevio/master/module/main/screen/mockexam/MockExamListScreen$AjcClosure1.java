/*
 * Carries the screen and its join point into SafeAspectJ's around advice; run calls
 * buildMainActionBar with them and returns the new MainActionBar.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$AjcClosure1 extends AroundClosure {
    public MockExamListScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MockExamListScreen.buildMainActionBar((MockExamListScreen) state[0], (JoinPoint) state[1]);
    }
}
