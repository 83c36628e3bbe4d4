/*
 * Around-advice closure for createActionBar: run takes the screen from state slot 0 and the join
 * point from slot 1, then returns whatever createActionBar builds.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessTeacherMarkScreen$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen solutionProcessTeacherMarkScreen = (SolutionProcessTeacherMarkScreen) this.state[0];
        return SolutionProcessTeacherMarkScreen.createActionBar(solutionProcessTeacherMarkScreen, (JoinPoint) this.state[1]);
    }
}
