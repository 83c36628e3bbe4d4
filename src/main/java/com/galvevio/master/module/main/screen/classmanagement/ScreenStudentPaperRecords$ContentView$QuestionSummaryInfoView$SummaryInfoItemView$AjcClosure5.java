/*
 * When the around advice proceeds, run calls the item view's static applyQuestionType with the
 * view from slot 0, the type string from slot 1 and the join point from slot 2, then returns null.
 * A different slot order would fail the casts.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure5 extends AroundClosure {
    public ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView.applyQuestionType((ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
