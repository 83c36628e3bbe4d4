/*
 * Carries a selection's captured arguments into the around advice and, when the advice proceeds,
 * replays them into the listener's static invokeOnSelect.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$3$AjcClosure1 extends AroundClosure { public MarkStyleSolutionProcessBottomView$3$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) throws Throwable { Object[] state = this.state;
// state[1] holds the boxed index, which Conversions.intValue unboxes to an int; the state captured
// at construction is used and run's own args are ignored.
MarkStyleSolutionProcessBottomView$3.invokeOnSelect((MarkStyleSolutionProcessBottomView$3) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
return null; }
}
