/*
 * Defers RightActionViewGroup.initActions so that around advice can run it on proceed.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$AjcClosure1 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$RightActionViewGroup$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 is the group and slot 1 its join point. Because run declares Throwable, anything
        // initActions throws propagates to the advice.
        SimpleSolutionProcessMarkScreen.ContentView.RightActionViewGroup.initActions((SimpleSolutionProcessMarkScreen.ContentView.RightActionViewGroup) state[0], (JoinPoint) state[1]);
        return null;
    }

}
