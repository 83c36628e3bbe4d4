/*
 * Closure passed to the SafeAspectJ around advice by CompareColumnarView.onDraw. When the advice
 * proceeds, run unpacks the view, canvas and join point and calls drawChart, which does the actual
 * drawing.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompareColumnarView$AjcClosure1 extends AroundClosure {
    public CompareColumnarView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The casts depend on onDraw packing state as view, canvas, join point, in that order.
        CompareColumnarView container = (CompareColumnarView) this.state[0];
        Canvas canvas = (Canvas) this.state[1];
        JoinPoint point = (JoinPoint) this.state[2];
        CompareColumnarView.drawChart(container, canvas, point);
        return null;
    }
}
