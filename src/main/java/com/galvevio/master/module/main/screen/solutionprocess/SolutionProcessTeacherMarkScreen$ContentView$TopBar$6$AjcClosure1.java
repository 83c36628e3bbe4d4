/*
 * Around-advice closure for the TopBar$6 click listener. run unpacks the listener, view and join
 * point from the state array by index, calls dismissDialog, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessTeacherMarkScreen$ContentView$TopBar$6$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$TopBar$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object obj = state[0];
        View v = (View) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];

        SolutionProcessTeacherMarkScreen$ContentView$TopBar$6.dismissDialog((SolutionProcessTeacherMarkScreen$ContentView$TopBar$6) obj, v, thisJoinPoint);
        return null;
    }

}
