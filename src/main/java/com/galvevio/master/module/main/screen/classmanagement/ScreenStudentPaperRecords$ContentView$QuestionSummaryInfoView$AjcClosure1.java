/*
 * When the around advice proceeds, run passes the view in state slot 0 and the join point in slot
 * 1 to the static buildLayout, and returns null because that call yields nothing.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$AjcClosure1 extends AroundClosure {
    public ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.buildLayout((ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
