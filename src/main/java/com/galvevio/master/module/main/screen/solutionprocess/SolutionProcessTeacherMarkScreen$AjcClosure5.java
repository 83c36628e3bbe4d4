/*
 * Around-advice closure for resetScreen: run rebuilds the call from its state array, with the
 * screen in slot 0 and the join point in slot 1.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$AjcClosure5 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen solutionProcessTeacherMarkScreen = (SolutionProcessTeacherMarkScreen) this.state[0];
        SolutionProcessTeacherMarkScreen.resetScreen(solutionProcessTeacherMarkScreen, (JoinPoint) this.state[1]);
        // resetScreen returns nothing, so the closure hands null back to the advice as the proceed
        // result.
        return null;
    }
}
