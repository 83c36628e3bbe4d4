/*
 * Around-advice closure with the same two-slot state layout (TopBar at index 0, join point at
 * index 1), whose run calls TopBar.createDeleteDialog and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessTeacherMarkScreen$ContentView$TopBar$AjcClosure3 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$TopBar$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object obj = state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];

        SolutionProcessTeacherMarkScreen.ContentView.TopBar.createDeleteDialog((SolutionProcessTeacherMarkScreen.ContentView.TopBar) obj, thisJoinPoint);
        return null;
    }

}
