package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks listener, animator and join point from state slots 0 to 2, the order onAnimationStart
 * stores them in.
 */
public class MarkStyleSolutionProcessBottomView$8$AjcClosure1 extends AroundClosure {
    public MarkStyleSolutionProcessBottomView$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        MarkStyleSolutionProcessBottomView$8.invokeAnimationStart((MarkStyleSolutionProcessBottomView$8) this.state[0], (Animator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
