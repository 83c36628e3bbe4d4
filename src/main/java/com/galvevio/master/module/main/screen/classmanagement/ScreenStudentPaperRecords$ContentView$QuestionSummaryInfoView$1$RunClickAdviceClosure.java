/*
 * Wraps the teacher tab listener's click body in an AspectJ around closure. state[0] is the
 * listener, state[1] the clicked View and state[2] the join point, and run ignores the args it is
 * passed.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1$RunClickAdviceClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1$RunClickAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each state slot is cast to the type runClickAdvice expects, so a mismatched slot fails
        // here with ClassCastException.
        ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1.runClickAdvice((ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
