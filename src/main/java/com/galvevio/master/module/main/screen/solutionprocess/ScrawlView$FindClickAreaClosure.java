/*
 * Holds the arguments of one click-area lookup: run reads the view, x, y and join point from the
 * state array, calls ScrawlView.resolveClickAreaIndex and returns the int index boxed.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrawlView$FindClickAreaClosure extends AroundClosure {

	public ScrawlView$FindClickAreaClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(ScrawlView.resolveClickAreaIndex((ScrawlView) state[0], Conversions.floatValue(state[1]),
				Conversions.floatValue(state[2]), (JoinPoint) state[3]));
	}
}
