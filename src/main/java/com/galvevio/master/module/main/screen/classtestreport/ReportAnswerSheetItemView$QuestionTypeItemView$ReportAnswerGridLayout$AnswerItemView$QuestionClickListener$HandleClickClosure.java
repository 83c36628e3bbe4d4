/*
 * Closure built by QuestionClickListener.onClick; its run takes the listener from index 0, the
 * tapped View from index 1 and the JoinPoint from index 2 of the state and calls the static
 * handleClick, which decides whether the tap reaches the sheet's listener. The array passed to run
 * is ignored, and null is returned; the click tracking in onClick runs only after this returns.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$QuestionClickListener$HandleClickClosure extends AroundClosure {
    public ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$QuestionClickListener$HandleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout.AnswerItemView.QuestionClickListener.handleClick((ReportAnswerSheetItemView.QuestionTypeItemView.ReportAnswerGridLayout.AnswerItemView.QuestionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
