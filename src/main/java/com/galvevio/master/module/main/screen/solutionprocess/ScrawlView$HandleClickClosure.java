/*
 * Carries one touch event into ScrawlView.handleSingleTouchRelease: run reads the view,
 * MotionEvent and join point from the state array, returns the boolean result boxed, and lets any
 * Throwable propagate.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrawlView$HandleClickClosure extends AroundClosure {

	public ScrawlView$HandleClickClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return Conversions.booleanObject(
				ScrawlView.handleSingleTouchRelease((ScrawlView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
	}
}
