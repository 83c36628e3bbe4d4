/*
 * Defers ContentView.updateViews for around advice; state holds the content view and then its join
 * point.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure9 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The proceed args are ignored, and only the state captured at construction is used.
        SimpleSolutionProcessMarkScreen.ContentView.updateViews((SimpleSolutionProcessMarkScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
