/*
 * Around-advice closure for the ContentView$4 bubble-click body: state holds the listener, the
 * action and index as boxed Integers, the scrawl view and the join point. run unboxes the two ints
 * with Conversions.intValue before calling handleBubbleAction, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* compiled from: SolutionProcessTeacherMarkScreen */
public class SolutionProcessTeacherMarkScreen$ContentView$4$AjcClosure1 extends AroundClosure {
    public SolutionProcessTeacherMarkScreen$ContentView$4$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        SolutionProcessTeacherMarkScreen$ContentView$4 solutionProcessTeacherMarkScreen$ContentView$4 = (SolutionProcessTeacherMarkScreen$ContentView$4) this.state[0];
        SolutionProcessTeacherMarkScreen$ContentView$4.handleBubbleAction(solutionProcessTeacherMarkScreen$ContentView$4, Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (ScrawlView) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
