/*
 * Lets SafeAspectJ's around advice resume ReportEmptyView.initComponent: run unpacks the view and
 * join point in the order initComponent packed them and calls setupChildViews.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportEmptyView$AjcClosure1 extends AroundClosure {
    public ReportEmptyView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ReportEmptyView.setupChildViews((ReportEmptyView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
