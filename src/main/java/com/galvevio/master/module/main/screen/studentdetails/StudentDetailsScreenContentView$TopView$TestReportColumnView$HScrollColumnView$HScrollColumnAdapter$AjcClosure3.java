/*
 * Packages an HScrollColumnAdapter adviseIndex call for SafeAspectJ's around advice. The state
 * holds the adapter at index 0 and an int boxed as an Integer at index 1, which run unboxes with
 * Conversions.intValue. The JoinPoint sits at index 2. The argument to run is ignored and null is
 * returned.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure3 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter.adviseIndex((StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
