/*
 * Carries one animation frame into the around advice and, when run, hands the frame to
 * RadarView$AnimatorUpdateListener.updateProgress.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RadarView$AnimatorUpdateListener$UpdateClosure extends AroundClosure {

    public RadarView$AnimatorUpdateListener$UpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the listener, the animator and the join point, in the order
        // onAnimationUpdate fills them; the result is always null.
        Object[] state = this.state;
        RadarView$AnimatorUpdateListener.updateProgress((RadarView$AnimatorUpdateListener) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
