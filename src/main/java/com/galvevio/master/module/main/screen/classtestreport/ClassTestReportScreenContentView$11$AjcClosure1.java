/*
 * Stores the arguments of one ClassTestReportScreenContentView$11.onClick call and, when the
 * around advice proceeds, runs handleFillQuestionClick with the listener, the clicked view and the
 * join point.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$11$AjcClosure1 extends AroundClosure {
    public ClassTestReportScreenContentView$11$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state keeps the order onClick gave it.
        ClassTestReportScreenContentView$11.handleFillQuestionClick((ClassTestReportScreenContentView$11)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
