/*
 * Resumes ContentView.refreshPagerItem from around advice. Slot 0 holds the view, slot 1 the boxed
 * int argument and slot 2 the join point, and run returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RefreshPagerItemClosure extends AroundClosure {

    public RefreshPagerItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.refreshPagerItem((SolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }

}
