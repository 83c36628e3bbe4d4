/*
 * Around-advice closure for a TopBar method that takes no view: its state array holds only the
 * TopBar at index 0 and the join point at index 1, and run passes both to TopBar.inflateViews and
 * returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessTeacherMarkScreen$ContentView$TopBar$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$TopBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object obj = state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        SolutionProcessTeacherMarkScreen.ContentView.TopBar.inflateViews((SolutionProcessTeacherMarkScreen.ContentView.TopBar) obj, thisJoinPoint);
        return null;
    }

}
