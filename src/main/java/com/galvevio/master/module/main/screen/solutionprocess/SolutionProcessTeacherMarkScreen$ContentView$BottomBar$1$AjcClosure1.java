/*
 * Around-advice closure for the mark button's click body: run takes the BottomBar$1 listener, the
 * clicked view and the join point from state slots 0, 1 and 2. It calls enterMarkMode and returns
 * null, since nothing is produced.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1 solutionProcessTeacherMarkScreen$ContentView$BottomBar$1 = (SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1) this.state[0];
        SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1.enterMarkMode(solutionProcessTeacherMarkScreen$ContentView$BottomBar$1, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
