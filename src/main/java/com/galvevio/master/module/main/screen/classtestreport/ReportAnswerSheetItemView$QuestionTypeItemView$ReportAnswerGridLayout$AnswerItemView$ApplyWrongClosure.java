/*
 * Closure built by AnswerItemView.setWrong; its run reads three state entries in the order
 * setWrong packed them, the circle at index 0, the question title at index 1 and the JoinPoint at
 * index 2, and calls applyWrong. A change to that order must be made in setWrong too; the array
 * passed to run is ignored, and null is returned.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$ApplyWrongClosure extends AroundClosure {
    public ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$ApplyWrongClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout.AnswerItemView.applyWrong((ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout.AnswerItemView) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
