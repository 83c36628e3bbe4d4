/*
 * Holds the item view and its join point so AspectJ around advice can later call the static
 * initItemView when it proceeds. The call's void result becomes null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$ClassifySituationView$ItemView$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$ClassifySituationView$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run has no throws clause, so initItemView can throw only unchecked exceptions through
        // this path.
        StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView.ClassifySituationView.ItemView.initItemView((StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView.ClassifySituationView.ItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
