/*
 * Captures the listener, the clicked view and the join point of one
 * ClassTestReportScreenContentView$10.onClick call, and runs handleSelectQuestionClick with them
 * when the around advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$10$AjcClosure1 extends AroundClosure {
    public ClassTestReportScreenContentView$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments are read in the order onClick stored them.
        ClassTestReportScreenContentView$10.handleSelectQuestionClick((ClassTestReportScreenContentView$10)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
