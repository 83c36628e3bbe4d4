/*
 * Closure given to the SafeAspectJ advice for the header's click listener. run takes the listener,
 * the clicked View and the join point from state slots 0 to 2, calls handleClick, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassScoreChartHeaderView$1$AjcClosure1 extends AroundClosure {
    public ClassScoreChartHeaderView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassScoreChartHeaderView$1.handleClick((ClassScoreChartHeaderView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
