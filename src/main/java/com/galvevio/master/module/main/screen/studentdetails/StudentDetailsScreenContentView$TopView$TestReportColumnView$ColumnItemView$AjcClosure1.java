/*
 * Packages a ColumnItemView advise call so that SafeAspectJ's around advice can invoke it. run
 * reads the item view from state index 0 and its JoinPoint from index 1, ignores its argument and
 * returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$ColumnItemView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$ColumnItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.TestReportColumnView.ColumnItemView.advise((StudentDetailsScreenContentView.TopView.TestReportColumnView.ColumnItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
