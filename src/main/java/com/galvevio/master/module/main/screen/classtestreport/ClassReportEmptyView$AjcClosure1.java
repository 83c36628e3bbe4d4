/*
 * Closure given to the SafeAspectJ advice for ClassReportEmptyView.initComponent. run reads the
 * view and join point from state slots 0 and 1, calls createViews, and returns null because the
 * method is void.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassReportEmptyView$AjcClosure1 extends AroundClosure {
    public ClassReportEmptyView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassReportEmptyView.createViews((ClassReportEmptyView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
