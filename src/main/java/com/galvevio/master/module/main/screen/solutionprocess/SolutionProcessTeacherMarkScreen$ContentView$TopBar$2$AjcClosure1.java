/*
 * Closure that lets the aspect's advice run the top bar's submit body.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessTeacherMarkScreen$ContentView$TopBar$2$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$TopBar$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Positions must match the array TopBar$2.onClick builds: listener, clicked view, join
        // point; no checked throwable can pass because run declares none.
        SolutionProcessTeacherMarkScreen$ContentView$TopBar$2.runSubmitScrawls_aroundBody0((SolutionProcessTeacherMarkScreen$ContentView$TopBar$2) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
