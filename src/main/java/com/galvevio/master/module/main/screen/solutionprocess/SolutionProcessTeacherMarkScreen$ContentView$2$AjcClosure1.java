/*
 * Around-advice closure for the confirm click body: run casts state slot 0 to the ContentView$2
 * listener, slot 1 to the clicked view and slot 2 to the join point. It then calls
 * handleConfirmClick and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$2$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$2$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen$ContentView$2 solutionProcessTeacherMarkScreen$ContentView$2 = (SolutionProcessTeacherMarkScreen$ContentView$2) this.state[0];
        SolutionProcessTeacherMarkScreen$ContentView$2.handleConfirmClick(solutionProcessTeacherMarkScreen$ContentView$2, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
