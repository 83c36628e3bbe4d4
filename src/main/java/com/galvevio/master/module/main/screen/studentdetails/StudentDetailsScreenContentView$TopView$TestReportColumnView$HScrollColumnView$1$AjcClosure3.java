/*
 * Lets SafeAspectJ's around advice invoke dispatchScrolled. The state holds the listener at index
 * 0, the RecyclerView at index 1, dx and dy boxed as Integers at indexes 2 and 3, and the
 * JoinPoint at index 4. run unboxes both offsets with Conversions.intValue and returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$AjcClosure3 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1.dispatchScrolled((StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$1) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
