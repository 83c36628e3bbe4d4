/*
 * Closure passed to the SafeAspectJ around advice by GradingRefreshTipView.initComponent. run
 * unpacks the view and join point from state, in the order initComponent packed them, and calls
 * applyLayout.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GradingRefreshTipView$AjcClosure1 extends AroundClosure {
    public GradingRefreshTipView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        GradingRefreshTipView container = (GradingRefreshTipView) this.state[0];
        JoinPoint point = (JoinPoint) this.state[1];
        GradingRefreshTipView.applyLayout(container, point);
        return null;
    }
}
