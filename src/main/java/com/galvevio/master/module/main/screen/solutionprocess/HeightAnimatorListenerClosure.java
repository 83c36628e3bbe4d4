/*
 * Carries the listener, animator and join point captured in onAnimationUpdate, in that array
 * order, so that SafeAspectJ's around advice can run the height update through run.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeightAnimatorListenerClosure extends AroundClosure {

    public HeightAnimatorListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HeightAnimatorListener.applyAnimatedHeight((HeightAnimatorListener) state[0],
                (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
