/*
 * Wraps handleClick of the summary view's second click listener in an AspectJ around closure.
 * State holds the listener, the clicked View and the join point, in that order.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2$HandleClickClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2$HandleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // handleClick is void, so run returns null. The args given to run are ignored in favour of
        // the captured state.
        ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2.handleClick((ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
