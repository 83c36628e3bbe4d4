/*
 * Around closure for the classify view's static initClassifyView method. run replays the method
 * with the view and the join point stored in state when the closure was made.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$ClassifySituationView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$ClassifySituationView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The casts follow the state order. A state array built in any other order fails here with
        // a ClassCastException.
        StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView.ClassifySituationView.initClassifyView((StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView.ClassifySituationView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
