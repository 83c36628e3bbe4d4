/*
 * Turns a stored argument array into a call to
 * MarkStyleSolutionProcessBottomView$7.invokeAnimationUpdate, so the around advice can run the
 * per-frame body by proceeding.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$7$AjcClosure1 extends AroundClosure {
    public MarkStyleSolutionProcessBottomView$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the state captured at construction: slot 0 is the listener, slot 1 the animator and
        // slot 2 the join point.
        MarkStyleSolutionProcessBottomView$7.invokeAnimationUpdate((MarkStyleSolutionProcessBottomView$7) this.state[0], (ValueAnimator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
