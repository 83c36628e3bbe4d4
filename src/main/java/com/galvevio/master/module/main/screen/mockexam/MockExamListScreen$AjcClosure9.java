/*
 * Holds the screen and its join point for the around advice on onStop; run calls stopRefreshing to
 * clear the refresh spinner and returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$AjcClosure9 extends AroundClosure {
    public MockExamListScreen$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen.stopRefreshing((MockExamListScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
