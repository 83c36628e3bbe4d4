/*
 * Defers ContentView.refreshData so that around advice can invoke it on proceed; state carries the
 * content view and its join point.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure5 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Because run declares Throwable, any exception from refreshData passes to the advice
        // unchanged.
        SimpleSolutionProcessMarkScreen.ContentView.refreshData((SimpleSolutionProcessMarkScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
