/*
 * AspectJ around-closure that holds the state saved by the full-marks click listener and, when
 * run, passes it to that listener's handleAllRightClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleMarkStyleSolutionProcessBottomView$1$AjcClosure1 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The slot order is set by onClick (listener, clicked view, join point), so these casts
        // must change together with that array.
        SimpleMarkStyleSolutionProcessBottomView$1.handleAllRightClick((SimpleMarkStyleSolutionProcessBottomView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
