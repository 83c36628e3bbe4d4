/*
 * Closure built by TitleLayout.setQuestionNum; its run takes the header from index 0 and the count
 * from index 1 of the state and calls applyQuestionNum. The count was boxed there with
 * Conversions.intObject, so Conversions.intValue unboxes it here; the argument array is ignored,
 * and null is returned.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReportAnswerSheetItemView$TitleLayout$ApplyQuestionNumClosure extends AroundClosure {
    public ReportAnswerSheetItemView$TitleLayout$ApplyQuestionNumClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportAnswerSheetItemView.TitleLayout.applyQuestionNum((ReportAnswerSheetItemView.TitleLayout) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
