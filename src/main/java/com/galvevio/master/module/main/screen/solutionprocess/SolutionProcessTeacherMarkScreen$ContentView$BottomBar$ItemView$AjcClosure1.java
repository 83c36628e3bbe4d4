package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which the aspect's advice builds the layout of a bottom-bar ItemView.
 */
public class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$ItemView$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$BottomBar$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects the ItemView in state[0] and its join point in state[1]; the args parameter of
        // run is not consulted, only the state captured at construction.
        SolutionProcessTeacherMarkScreen.ContentView.BottomBar.ItemView.buildLayout((SolutionProcessTeacherMarkScreen.ContentView.BottomBar.ItemView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
