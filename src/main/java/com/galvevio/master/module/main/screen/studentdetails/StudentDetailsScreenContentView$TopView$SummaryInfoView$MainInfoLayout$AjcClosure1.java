/*
 * Packages a call to MainInfoLayout.advise so that SafeAspectJ's around advice can invoke it. run
 * ignores its own argument and reads the state array captured at construction, with the layout at
 * index 0 and its JoinPoint at index 1. Any result is discarded and null is returned.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$SummaryInfoView$MainInfoLayout$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$SummaryInfoView$MainInfoLayout$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.SummaryInfoView.MainInfoLayout.advise((StudentDetailsScreenContentView.TopView.SummaryInfoView.MainInfoLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
