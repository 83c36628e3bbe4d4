/*
 * AspectJ around-closure for the mark plane score pick that unboxes the saved score and runs
 * handlePartRightSelect.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleMarkStyleSolutionProcessBottomView$3$AjcClosure1 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state[1] holds the score boxed by onSelect, and Conversions.intValue turns it back into
        // an int.
        SimpleMarkStyleSolutionProcessBottomView$3.handlePartRightSelect((SimpleMarkStyleSolutionProcessBottomView$3) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
