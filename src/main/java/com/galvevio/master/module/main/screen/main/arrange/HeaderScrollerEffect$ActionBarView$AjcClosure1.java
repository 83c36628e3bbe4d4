/*
 * Closure that carries an ActionBarView measure call into the around-advice: run ignores its
 * argument and takes the view, the two boxed measure specs and the join point from the stored
 * state. It unboxes the specs with Conversions.intValue and calls onMeasureBody.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderScrollerEffect$ActionBarView$AjcClosure1 extends AroundClosure {
    public HeaderScrollerEffect$ActionBarView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        HeaderScrollerEffect.ActionBarView.onMeasureBody((HeaderScrollerEffect.ActionBarView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
