/*
 * Lets the around advice on the countdown observer's onNext run handleTick. Run reads the
 * observer, the tick value as a Long and the join point from slots 0 to 2 of its stored state,
 * then returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$TopViewHolder$2$HandleTickClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$TopViewHolder$2$HandleTickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen$ContentView$TopViewHolder$2.handleTick((MockExamPaperInfoScreen$ContentView$TopViewHolder$2) state[0], (Long) state[1], (JoinPoint) state[2]);
        return null;
    }
}
