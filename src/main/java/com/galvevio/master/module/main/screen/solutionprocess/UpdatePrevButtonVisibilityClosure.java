/*
 * Resumes ContentView.updatePrevButtonVisibility from around advice, taking the view from slot 0
 * and the join point from slot 1, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdatePrevButtonVisibilityClosure extends AroundClosure {

    public UpdatePrevButtonVisibilityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.updatePrevButtonVisibility((SolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }

}
