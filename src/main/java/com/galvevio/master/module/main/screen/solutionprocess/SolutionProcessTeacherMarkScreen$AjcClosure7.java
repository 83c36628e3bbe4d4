/*
 * Around-advice closure for showToastMessage, which takes one argument more than the other screen
 * closures: state holds the screen, the message string and the join point, in that order.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$AjcClosure7 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$AjcClosure7(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SolutionProcessTeacherMarkScreen solutionProcessTeacherMarkScreen = (SolutionProcessTeacherMarkScreen) this.state[0];
        // A shifted slot index would fail the String or JoinPoint cast with a ClassCastException.
        SolutionProcessTeacherMarkScreen.showToastMessage(solutionProcessTeacherMarkScreen, (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
