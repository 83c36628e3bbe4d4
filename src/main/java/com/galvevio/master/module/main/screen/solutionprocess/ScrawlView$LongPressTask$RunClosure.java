/*
 * Lets the long-press task's work run through the around advice: run takes the task and join point
 * from the state array, calls ScrawlView$LongPressTask.sleepAndNotify and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrawlView$LongPressTask$RunClosure extends AroundClosure {

	public ScrawlView$LongPressTask$RunClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ScrawlView$LongPressTask.sleepAndNotify((ScrawlView$LongPressTask) state[0], (JoinPoint) state[1]);
		return null;
	}
}
