/*
 * When the around advice proceeds, run calls the item view's static applyQuestionNum with the view
 * from slot 0, the question number from slot 1 and the join point from slot 2, then returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure3 extends AroundClosure {
    public ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The number travels boxed in the Object array, so Conversions.intValue turns it back into
        // an int.
        ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView.applyQuestionNum((ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
