/*
 * Holds the arguments of one deferred click action: run reads the view, click type, index and join
 * point from the state array, calls ScrawlView.applyClickState and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrawlView$DrawClickClosure extends AroundClosure {

	public ScrawlView$DrawClickClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ScrawlView.applyClickState((ScrawlView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]),
				(JoinPoint) state[3]);
		return null;
	}
}
