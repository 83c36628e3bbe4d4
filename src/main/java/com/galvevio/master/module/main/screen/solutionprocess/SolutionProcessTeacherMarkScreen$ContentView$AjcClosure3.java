/*
 * Around-advice closure for ContentView.createQuitDialog: run rebuilds the call from the
 * ContentView in state slot 0 and the join point in slot 1, and returns null once the call
 * completes.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$AjcClosure3 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen.ContentView contentView = (SolutionProcessTeacherMarkScreen.ContentView) this.state[0];
        SolutionProcessTeacherMarkScreen.ContentView.createQuitDialog(contentView, (JoinPoint) this.state[1]);
        return null;
    }
}
