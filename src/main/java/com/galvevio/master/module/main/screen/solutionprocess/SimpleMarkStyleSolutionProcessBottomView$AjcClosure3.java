/*
 * AspectJ around-closure for isAllWrong that runs checkAllWrong and returns the result boxed.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleMarkStyleSolutionProcessBottomView$AjcClosure3 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is boxed with Conversions.booleanObject because run must return an Object;
        // isAllWrong unboxes it again.
        return Conversions.booleanObject(SimpleMarkStyleSolutionProcessBottomView.checkAllWrong((SimpleMarkStyleSolutionProcessBottomView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
