/*
 * Around-advice closure for the ContentView$3 click body, which only dismisses the quit dialog:
 * run reads the listener, the clicked view and the join point from state slots 0 to 2, calls
 * dismissDialogOnClick and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$3$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$3$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen$ContentView$3 solutionProcessTeacherMarkScreen$ContentView$3 = (SolutionProcessTeacherMarkScreen$ContentView$3) this.state[0];
        SolutionProcessTeacherMarkScreen$ContentView$3.dismissDialogOnClick(solutionProcessTeacherMarkScreen$ContentView$3, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
