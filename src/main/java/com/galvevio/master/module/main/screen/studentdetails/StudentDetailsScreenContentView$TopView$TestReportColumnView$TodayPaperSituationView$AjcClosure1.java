/*
 * Carries a deferred call to the paper situation view's static showSituation method, so AspectJ
 * around advice can run it when it proceeds.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state[0] is the view and state[1] is the join point. run returns null because
        // showSituation is void.
        StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView.showSituation((StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
