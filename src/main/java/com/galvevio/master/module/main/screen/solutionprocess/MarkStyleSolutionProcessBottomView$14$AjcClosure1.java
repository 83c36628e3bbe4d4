/*
 * Carries a popup item selection into the around advice and, when the advice proceeds, replays it
 * into the listener's static applyItemSelection.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkStyleSolutionProcessBottomView$14$AjcClosure1 extends AroundClosure { public MarkStyleSolutionProcessBottomView$14$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) throws Throwable { Object[] state = this.state;
// state[1] holds the boxed item index, which Conversions.intValue unboxes to an int before the
// call.
MarkStyleSolutionProcessBottomView$14.applyItemSelection((MarkStyleSolutionProcessBottomView$14) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
return null; }
}
