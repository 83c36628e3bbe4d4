/*
 * Packages a ColumnItemView adviseForResult call for SafeAspectJ's around advice, reading the view
 * from state index 0 and the JoinPoint from index 1. Unlike the closures that return null, run
 * returns the int result boxed by Conversions.intObject, because around advice passes results as
 * Object.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$ColumnItemView$AjcClosure3 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$ColumnItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(StudentDetailsScreenContentView.TopView.TestReportColumnView.ColumnItemView.adviseForResult((StudentDetailsScreenContentView.TopView.TestReportColumnView.ColumnItemView) state[0], (JoinPoint) state[1]));
    }
}
