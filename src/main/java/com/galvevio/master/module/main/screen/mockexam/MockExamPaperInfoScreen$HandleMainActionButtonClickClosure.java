/*
 * Lets the around advice on onMainActionButtonClick run its handler. Run reads the screen, the
 * boxed button id, the clicked view and the join point from slots 0 to 3, unboxing the id with
 * Conversions.intValue.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockExamPaperInfoScreen$HandleMainActionButtonClickClosure extends AroundClosure {
    public MockExamPaperInfoScreen$HandleMainActionButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen.handleMainActionButtonClick((MockExamPaperInfoScreen) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
