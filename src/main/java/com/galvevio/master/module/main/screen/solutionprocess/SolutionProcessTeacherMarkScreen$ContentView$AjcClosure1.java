/*
 * Around-advice closure for ContentView.setupViews: run casts state slot 0 to the ContentView and
 * slot 1 to the join point, calls setupViews and returns null because that method is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        SolutionProcessTeacherMarkScreen.ContentView contentView = (SolutionProcessTeacherMarkScreen.ContentView) this.state[0];
        SolutionProcessTeacherMarkScreen.ContentView.setupViews(contentView, (JoinPoint) this.state[1]);
        return null;
    }
}
