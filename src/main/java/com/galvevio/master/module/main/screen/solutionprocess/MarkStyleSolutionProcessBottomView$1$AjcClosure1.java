/*
 * Carries a click's captured arguments into the around advice and, when the advice proceeds,
 * replays them into the listener's static click handler.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$1$AjcClosure1 extends AroundClosure { public MarkStyleSolutionProcessBottomView$1$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) throws Throwable { Object[] state = this.state;
// Reads the state captured at construction and ignores run's own args; the element order matches
// the array built in onClick.
MarkStyleSolutionProcessBottomView$1.handleClick((MarkStyleSolutionProcessBottomView$1) state[0], (View) state[1], (JoinPoint) state[2]);
return null; }
}
