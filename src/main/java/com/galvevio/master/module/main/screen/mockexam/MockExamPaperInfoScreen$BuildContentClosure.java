/*
 * Lets the around advice on createContent run the real body: run reads the screen from slot 0 and
 * the join point from slot 1 of its stored state, then returns the view buildContent makes.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$BuildContentClosure extends AroundClosure {
    public MockExamPaperInfoScreen$BuildContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        Object[] state = this.state;
        // The argument passed to run is ignored; the slots come from the array given to the
        // constructor.
        return MockExamPaperInfoScreen.buildContent((MockExamPaperInfoScreen) state[0], (JoinPoint) state[1]);
    }
}
