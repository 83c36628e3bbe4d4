/*
 * Lets the around advice on onBeforePop run handleBeforePop, reading the screen from slot 0 and
 * the join point from slot 1 of its stored state; it returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$HandleBeforePopClosure extends AroundClosure {
    public MockExamPaperInfoScreen$HandleBeforePopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen.handleBeforePop((MockExamPaperInfoScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
