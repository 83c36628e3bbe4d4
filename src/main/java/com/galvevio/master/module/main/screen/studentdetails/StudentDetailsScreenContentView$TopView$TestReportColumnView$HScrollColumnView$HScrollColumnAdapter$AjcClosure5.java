/*
 * Packs a call to the adapter's static onItemSelected method into an AspectJ around closure, so
 * the advice can run the real selection code later with the state captured when the closure was
 * built.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure5 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds the adapter, the boxed position and the join point, in that order.
        // Conversions.intValue unboxes the position back to an int before the call.
        StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter.onItemSelected((StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
