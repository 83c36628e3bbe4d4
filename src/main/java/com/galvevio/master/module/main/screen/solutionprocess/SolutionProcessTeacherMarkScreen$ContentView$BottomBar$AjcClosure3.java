package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which the aspect's advice applies BottomBar's scrawl style.
 */
public class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure3 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run declares no checked throwable, unlike the layout closure, so applyScrawlStyle is
        // called without one; the bar is in state[0] and the join point in state[1].
        SolutionProcessTeacherMarkScreen.ContentView.BottomBar.applyScrawlStyle((SolutionProcessTeacherMarkScreen.ContentView.BottomBar) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
