package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which the aspect's advice runs BottomBar's layout building.
 */
public class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // state[0] must hold the BottomBar and state[1] the join point, or these casts throw
        // ClassCastException; run always returns null.
        SolutionProcessTeacherMarkScreen.ContentView.BottomBar.buildLayout((SolutionProcessTeacherMarkScreen.ContentView.BottomBar) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
