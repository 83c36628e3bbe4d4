/*
 * Passes the arguments of ScaleableLine$1.onAnimationUpdate into SafeAspectJ's around advice. run
 * reads the listener, the animator and the join point from the packed state array, by index, and
 * calls updateLineTop.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleableLine$1$AjcClosure1 extends AroundClosure {
    public ScaleableLine$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScaleableLine$1.updateLineTop((ScaleableLine$1) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
