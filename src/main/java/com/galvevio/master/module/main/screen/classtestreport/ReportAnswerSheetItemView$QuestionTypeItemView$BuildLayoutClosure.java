/*
 * Closure built by QuestionTypeItemView.initComponent for the advice; its run casts state[0] to
 * the section view and state[1] to its JoinPoint and calls the static buildLayout. The array
 * passed to run is not used, and null is returned because buildLayout returns nothing.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportAnswerSheetItemView$QuestionTypeItemView$BuildLayoutClosure extends AroundClosure {
    public ReportAnswerSheetItemView$QuestionTypeItemView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ReportAnswerSheetItemView.QuestionTypeItemView.buildLayout((ReportAnswerSheetItemView.QuestionTypeItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
