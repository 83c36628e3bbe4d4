/*
 * Holds a ContentView and a join point so around advice can run ContentView.handleMarkButtonClick.
 * Run returns null because the target returns nothing.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleMarkButtonClickClosure extends AroundClosure {

    public HandleMarkButtonClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.handleMarkButtonClick((SolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
