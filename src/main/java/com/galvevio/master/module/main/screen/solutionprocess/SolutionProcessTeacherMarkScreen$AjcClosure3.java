/*
 * Around-advice closure for createContentView: when the advice proceeds, run casts state slot 0 to
 * the owning screen and slot 1 to the join point, then returns the view that createContentView
 * produces.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$AjcClosure3 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        SolutionProcessTeacherMarkScreen solutionProcessTeacherMarkScreen = (SolutionProcessTeacherMarkScreen) this.state[0];
        return SolutionProcessTeacherMarkScreen.createContentView(solutionProcessTeacherMarkScreen, (JoinPoint) this.state[1]);
    }
}
