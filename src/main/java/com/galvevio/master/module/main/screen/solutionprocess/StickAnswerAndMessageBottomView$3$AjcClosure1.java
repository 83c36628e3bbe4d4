/*
 * Closure run by the aspect's around advice on each animation frame; it unpacks listener, animator
 * and join point, in that index order, and applies the animated height.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StickAnswerAndMessageBottomView$3$AjcClosure1 extends AroundClosure {
    public StickAnswerAndMessageBottomView$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StickAnswerAndMessageBottomView$3.applyAnimatedHeight((StickAnswerAndMessageBottomView$3) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
