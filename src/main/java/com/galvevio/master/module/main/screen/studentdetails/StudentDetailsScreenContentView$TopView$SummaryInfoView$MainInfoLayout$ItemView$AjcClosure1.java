/*
 * Lets SafeAspectJ's around advice invoke ItemView.advise. run ignores its argument, takes the
 * item view from state index 0 and the JoinPoint from index 1, and returns null because there is
 * no value to pass back.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$SummaryInfoView$MainInfoLayout$ItemView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$SummaryInfoView$MainInfoLayout$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.SummaryInfoView.MainInfoLayout.ItemView.advise((StudentDetailsScreenContentView.TopView.SummaryInfoView.MainInfoLayout.ItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
