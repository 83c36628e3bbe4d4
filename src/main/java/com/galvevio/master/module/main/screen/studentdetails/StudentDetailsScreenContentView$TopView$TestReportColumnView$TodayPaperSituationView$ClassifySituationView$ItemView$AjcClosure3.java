/*
 * Around closure for the item view's static onItemPosition method. It lets the advice run the
 * method later with the view, an int position and the join point captured in state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$ClassifySituationView$ItemView$AjcClosure3 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$TodayPaperSituationView$ClassifySituationView$ItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position sits boxed in state[1] and Conversions.intValue unboxes it. For example, a
        // boxed 2 arrives as onItemPosition(view, 2, joinPoint).
        StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView.ClassifySituationView.ItemView.onItemPosition((StudentDetailsScreenContentView.TopView.TestReportColumnView.TodayPaperSituationView.ClassifySituationView.ItemView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
