/*
 * Routes onAttachedToWindow through the advice: run takes the view and join point from the state
 * array, calls onAttachedToWindowImpl, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrawlView$OnAttachedClosure extends AroundClosure {

	public ScrawlView$OnAttachedClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		((ScrawlView) state[0]).onAttachedToWindowImpl((JoinPoint) state[1]);
		return null;
	}
}
