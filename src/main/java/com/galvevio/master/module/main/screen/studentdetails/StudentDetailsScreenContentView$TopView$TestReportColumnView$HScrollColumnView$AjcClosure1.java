/*
 * Packages a HScrollColumnView advise call so that SafeAspectJ's around advice can invoke it. run
 * takes the view from state index 0 and its JoinPoint from index 1, ignores the array it is given
 * and returns null once the call completes.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.advise((StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
