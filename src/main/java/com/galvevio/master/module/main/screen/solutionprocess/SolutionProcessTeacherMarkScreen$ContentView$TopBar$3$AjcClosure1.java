/*
 * Closure that lets the aspect's advice run TopBar$3's top-bar action body.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessTeacherMarkScreen$ContentView$TopBar$3$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$TopBar$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Casts state back to the listener, view and join point by position and hands them to the
        // static invokeTopBarAction; run always returns null.
        SolutionProcessTeacherMarkScreen$ContentView$TopBar$3.invokeTopBarAction((SolutionProcessTeacherMarkScreen$ContentView$TopBar$3) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
