/*
 * When the around advice proceeds, run passes the summary item view in state slot 0 and the join
 * point in slot 1 to the item view's static buildLayout and returns null. The slot order must
 * match the array the caller builds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure1 extends AroundClosure {
    public ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView.buildLayout((ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
