/*
 * Closure built by AnswerItemView.initComponent for the advice; its run casts state[0] to the
 * circle and state[1] to its JoinPoint and calls the static buildLayout, which creates the circle
 * text and its labels. The array passed to run is ignored, and null is returned because nothing is
 * produced.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$BuildLayoutClosure extends AroundClosure {
    public ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout.AnswerItemView.buildLayout((ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout.AnswerItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
