/*
 * Packages a TestReportColumnView advise call for SafeAspectJ's around advice. run takes the view
 * from state index 0 and its JoinPoint from index 1, ignores its own argument and returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.TestReportColumnView.advise((StudentDetailsScreenContentView.TopView.TestReportColumnView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
