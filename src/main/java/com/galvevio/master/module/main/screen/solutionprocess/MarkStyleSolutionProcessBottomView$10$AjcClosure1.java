/*
 * Carries an animation start's captured arguments into the around advice and, when it proceeds,
 * replays them into the listener's static start handler.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$10$AjcClosure1 extends AroundClosure { public MarkStyleSolutionProcessBottomView$10$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) throws Throwable { Object[] state = this.state;
// Reads the state captured at construction and ignores run's own args; the element order matches
// the array built in onAnimationStart.
MarkStyleSolutionProcessBottomView$10.handleAnimationStart((MarkStyleSolutionProcessBottomView$10) state[0], (Animator) state[1], (JoinPoint) state[2]);
return null; }
}
