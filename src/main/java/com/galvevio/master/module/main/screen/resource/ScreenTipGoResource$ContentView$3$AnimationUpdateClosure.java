/*
 * Holds the question-count update listener, the running ValueAnimator and the join point. When the
 * SafeAspectJ around advice proceeds, run unpacks them in that order and calls
 * updateQuestionCount.
 */
package com.galvevio.master.module.main.screen.resource;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenTipGoResource$ContentView$3$AnimationUpdateClosure extends AroundClosure {
    public ScreenTipGoResource$ContentView$3$AnimationUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ScreenTipGoResource$ContentView$3.updateQuestionCount((ScreenTipGoResource$ContentView$3) obj[0], (ValueAnimator) obj[1], (JoinPoint) obj[2]);

        return null;
    }
}
