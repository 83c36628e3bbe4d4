/*
 * Defers one measure pass: run unboxes the two measure specs from the state array, passes them
 * with the join point to the view's onMeasureImpl, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrawlView$OnMeasureClosure extends AroundClosure {

	public ScrawlView$OnMeasureClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		((ScrawlView) state[0]).onMeasureImpl(Conversions.intValue(state[1]), Conversions.intValue(state[2]),
				(JoinPoint) state[3]);
		return null;
	}
}
