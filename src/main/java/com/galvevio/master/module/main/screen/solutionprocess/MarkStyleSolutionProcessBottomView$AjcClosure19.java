/*
 * Lets the around advice proceed into MarkStyleSolutionProcessBottomView.isZeroScore and carries
 * its boolean answer back as the closure's result.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$AjcClosure19 extends AroundClosure {
    public MarkStyleSolutionProcessBottomView$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 holds the boxed score, which is unboxed here, so Integer 0 becomes int 0; the
        // boolean result is boxed because run must return an Object.
        return Conversions.booleanObject(MarkStyleSolutionProcessBottomView.isZeroScore((MarkStyleSolutionProcessBottomView) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
