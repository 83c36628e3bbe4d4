/*
 * Turns a stored argument array into a call to
 * MarkStyleSolutionProcessBottomView$5.invokeMarkButtonClick, so the around advice can run the
 * click body by proceeding.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$5$AjcClosure1 extends AroundClosure {
    public MarkStyleSolutionProcessBottomView$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the state captured at construction, not run's args: slot 0 is the listener, slot 1
        // the view and slot 2 the join point.
        MarkStyleSolutionProcessBottomView$5.invokeMarkButtonClick((MarkStyleSolutionProcessBottomView$5) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
