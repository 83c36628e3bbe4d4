/*
 * Holds the screen and its join point for the around advice on onBeforePop; run calls
 * dismissContent, which runs the superclass onBeforePop and hides the list.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$AjcClosure7 extends AroundClosure {
    public MockExamListScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen.dismissContent((MockExamListScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
