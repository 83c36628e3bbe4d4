package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure through which the aspect's advice applies the scrawl style along with its boolean tips
 * argument.
 */
public class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure9 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // state[1] is a boxed Boolean that Conversions.booleanValue turns back into a primitive;
        // the join point moves to state[2] to make room for it.
        SolutionProcessTeacherMarkScreen.ContentView.BottomBar.applyScrawlStyleWithTips((SolutionProcessTeacherMarkScreen.ContentView.BottomBar) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
