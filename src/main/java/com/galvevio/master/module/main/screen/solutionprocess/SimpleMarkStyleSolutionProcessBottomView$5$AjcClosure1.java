/*
 * AspectJ around-closure that holds the state saved by the finish-label click listener and, when
 * run, calls handleNextClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleMarkStyleSolutionProcessBottomView$5$AjcClosure1 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the onClick array: listener, view, join point.
        SimpleMarkStyleSolutionProcessBottomView$5.handleNextClick((SimpleMarkStyleSolutionProcessBottomView$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
