/*
 * Around-advice closure for the wave animation listener. When SafeAspectJ proceeds, run takes the
 * stored listener, animator and join point and passes them to WaveView$1.applyAnimatedValue.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveView$1$AjcClosure1 extends AroundClosure {
    public WaveView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        WaveView$1.applyAnimatedValue((WaveView$1) this.state[0], (ValueAnimator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
