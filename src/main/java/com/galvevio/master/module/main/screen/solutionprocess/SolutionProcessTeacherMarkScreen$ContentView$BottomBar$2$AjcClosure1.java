/*
 * Around-advice closure for the BottomBar$2 click body: run casts state slot 0 to that listener,
 * slot 1 to the clicked view and slot 2 to the join point. It then calls runAudioClick_aroundBody0
 * and returns null. Because run declares throws Throwable, a checked Throwable from that body
 * passes back to the advice unwrapped.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2 solutionProcessTeacherMarkScreen$ContentView$BottomBar$2 = (SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2) this.state[0];
        SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2.runAudioClick_aroundBody0(solutionProcessTeacherMarkScreen$ContentView$BottomBar$2, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
