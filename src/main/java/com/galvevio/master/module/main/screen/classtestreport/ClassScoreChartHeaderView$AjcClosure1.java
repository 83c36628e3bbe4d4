/*
 * Closure given to the SafeAspectJ advice for ClassScoreChartHeaderView.initComponent. run reads
 * the header and join point from state slots 0 and 1, calls createViews, and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassScoreChartHeaderView$AjcClosure1 extends AroundClosure {
    public ClassScoreChartHeaderView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassScoreChartHeaderView.createViews((ClassScoreChartHeaderView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
