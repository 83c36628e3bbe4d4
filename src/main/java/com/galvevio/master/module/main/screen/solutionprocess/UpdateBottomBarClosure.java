/*
 * Holds a ContentView and its join point so around advice can run ContentView.updateBottomBar; any
 * throwable from it propagates out of run.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateBottomBarClosure extends AroundClosure {

    public UpdateBottomBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.updateBottomBar((SolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }

}
