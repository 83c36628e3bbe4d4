/*
 * Lets the around advice on the countdown observer's onCompleted run handleCompleted, reading the
 * observer from slot 0 and the join point from slot 1 of its stored state; it returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$TopViewHolder$2$HandleCompletedClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$TopViewHolder$2$HandleCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen$ContentView$TopViewHolder$2.handleCompleted((MockExamPaperInfoScreen$ContentView$TopViewHolder$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
