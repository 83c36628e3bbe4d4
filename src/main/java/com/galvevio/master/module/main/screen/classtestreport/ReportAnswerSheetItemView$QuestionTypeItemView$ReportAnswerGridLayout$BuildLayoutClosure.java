/*
 * Closure built by ReportAnswerGridLayout.initComponent; its run casts state[0] to the grid and
 * state[1] to its JoinPoint and calls the static buildLayout, which sets five columns. The array
 * passed to run is ignored, and null is returned because buildLayout is void.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$BuildLayoutClosure extends AroundClosure {
    public ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout.buildLayout((ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
