/*
 * Lets SafeAspectJ's around advice invoke ColumnView.advise. run ignores its own argument and
 * passes the column view from state index 0, the Canvas from index 1 and the JoinPoint from index
 * 2, then returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$ColumnItemView$ColumnView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$ColumnItemView$ColumnView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.TestReportColumnView.ColumnItemView.ColumnView.advise((StudentDetailsScreenContentView.TopView.TestReportColumnView.ColumnItemView.ColumnView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
