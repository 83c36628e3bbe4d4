/*
 * Lets the around advice on createMainActionBar run the real body: run reads the screen and join
 * point from slots 0 and 1 of its stored state and returns the action bar built by
 * buildMainActionBar.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$BuildMainActionBarClosure extends AroundClosure {
    public MockExamPaperInfoScreen$BuildMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return MockExamPaperInfoScreen.buildMainActionBar((MockExamPaperInfoScreen) state[0], (JoinPoint) state[1]);
    }
}
