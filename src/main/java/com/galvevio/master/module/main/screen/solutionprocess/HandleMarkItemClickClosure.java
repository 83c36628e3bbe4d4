/*
 * Lets around advice proceed into ContentView.handleMarkItemClick, reading the view from slot 0
 * and the join point from slot 1 of the stored state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleMarkItemClickClosure extends AroundClosure {

    public HandleMarkItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.handleMarkItemClick((SolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
