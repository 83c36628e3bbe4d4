/*
 * The click listener builds this closure in onClick. When the around advice proceeds, run calls
 * the listener's selectPositionOnClick with the captured listener, the clicked view and the join
 * point.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // These indexes must match the array built in onClick: listener at 0, view at 1 and join
        // point at 2.
        StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1.selectPositionOnClick((StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$ColumnItemViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
