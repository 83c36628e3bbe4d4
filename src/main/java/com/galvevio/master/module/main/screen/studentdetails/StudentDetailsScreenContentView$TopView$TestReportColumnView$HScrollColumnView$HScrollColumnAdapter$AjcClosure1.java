/*
 * Lets SafeAspectJ's around advice invoke HScrollColumnAdapter.advise. run reads the adapter from
 * state index 0 and the JoinPoint from index 1 of the array captured at construction. It ignores
 * its own argument, and any failure passes straight out through its throws clause.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter.advise((StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
