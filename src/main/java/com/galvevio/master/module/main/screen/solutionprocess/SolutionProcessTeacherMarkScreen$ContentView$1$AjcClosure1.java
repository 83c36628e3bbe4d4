/*
 * Around-advice closure for the dismiss listener's body: run takes the listener from slot 0, the
 * dismissed dialog from slot 1 and the join point from slot 2. It calls resetOnDismiss with them
 * and returns null, since the body is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen$ContentView$1 solutionProcessTeacherMarkScreen$ContentView$1 = (SolutionProcessTeacherMarkScreen$ContentView$1) this.state[0];
        SolutionProcessTeacherMarkScreen$ContentView$1.resetOnDismiss(solutionProcessTeacherMarkScreen$ContentView$1, (DialogInterface) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
