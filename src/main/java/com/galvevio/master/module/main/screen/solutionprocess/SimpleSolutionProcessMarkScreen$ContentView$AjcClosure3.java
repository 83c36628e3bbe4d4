/*
 * Defers a call to ContentView.initViews so that around advice can run it on proceed, using the
 * view and join point kept in state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure3 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 is the ContentView and slot 1 the JoinPoint. The args parameter is not read, and
        // anything initViews throws reaches the advice.
        SimpleSolutionProcessMarkScreen.ContentView.initViews((SimpleSolutionProcessMarkScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
