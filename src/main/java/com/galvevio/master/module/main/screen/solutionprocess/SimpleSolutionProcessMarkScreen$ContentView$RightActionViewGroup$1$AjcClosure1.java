/*
 * Runs dispatchActionMessage, the deferred body of the right action group's click listener, when
 * the around advice proceeds.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1$AjcClosure1 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots match the array built in onClick: listener, clicked view, join point. The
        // proceed args are not read.
        SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1.dispatchActionMessage((SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
