/*
 * Carries a ContentView, a message String and the join point so around advice can call
 * ContentView.handleToast; run then returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleToastClosure extends AroundClosure {

    public HandleToastClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.handleToast((SolutionProcessMarkScreen.ContentView)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
