/*
 * Carries the centered-item selection task into SafeAspectJ's around advice. run ignores its
 * argument, passes the posted task from state index 0 and its JoinPoint from index 1 to
 * selectCenteredItem, and returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1$AjcClosure1(Object[] rc) {
        super(rc);
    }

    @Override
    public Object run(Object[] st) throws Throwable {
        Object[] state = this.state;
        StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1.selectCenteredItem((StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
