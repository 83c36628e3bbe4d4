/*
 * Runs createViews with the view from state slot 0 and the join point from slot 1; run declares
 * Throwable so that whatever createViews throws passes through, and it returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$AjcClosure1 extends AroundClosure {

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassTestReportScreenContentView.createViews((ClassTestReportScreenContentView)state[0], (JoinPoint)state[1]);
        return null;
    }

    public ClassTestReportScreenContentView$AjcClosure1(Object[] state) {
        super(state);
    }
}
