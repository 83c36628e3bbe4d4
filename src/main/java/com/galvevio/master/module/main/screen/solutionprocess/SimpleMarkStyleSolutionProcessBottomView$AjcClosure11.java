/*
 * AspectJ around-closure for allRightButtonClick that unboxes the saved score and runs
 * selectAllRight.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleMarkStyleSolutionProcessBottomView$AjcClosure11 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the score boxed by allRightButtonClick, and Conversions.intValue unboxes it.
        SimpleMarkStyleSolutionProcessBottomView.selectAllRight((SimpleMarkStyleSolutionProcessBottomView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
