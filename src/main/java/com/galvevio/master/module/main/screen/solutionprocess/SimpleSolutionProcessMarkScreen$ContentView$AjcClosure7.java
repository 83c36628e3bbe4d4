/*
 * Defers ContentView.onStop for around advice, with the content view in slot 0 and the join point
 * in slot 1.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure7 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and null is returned after the call, so proceed yields no
        // value here.
        SimpleSolutionProcessMarkScreen.ContentView.onStop((SimpleSolutionProcessMarkScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
