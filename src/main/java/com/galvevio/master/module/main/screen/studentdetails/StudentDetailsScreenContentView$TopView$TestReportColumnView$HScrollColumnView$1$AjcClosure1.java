/*
 * Packages a dispatchScrollStateChanged call for SafeAspectJ's around advice. The state holds the
 * listener, the RecyclerView, the new scroll state boxed as an Integer and the JoinPoint, in that
 * order. run unboxes the state with Conversions.intValue, ignores its own argument and returns
 * null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1.dispatchScrollStateChanged((StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
