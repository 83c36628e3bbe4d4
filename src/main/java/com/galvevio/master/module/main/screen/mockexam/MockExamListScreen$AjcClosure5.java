/*
 * Holds the screen, the boxed button id, the action view and the join point for the around advice;
 * run unboxes the id with Conversions.intValue, calls handleMainActionButtonClick and returns
 * null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockExamListScreen$AjcClosure5 extends AroundClosure {
    public MockExamListScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen.handleMainActionButtonClick((MockExamListScreen) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
