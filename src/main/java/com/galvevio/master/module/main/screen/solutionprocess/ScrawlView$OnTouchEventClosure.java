/*
 * Defers one touch event: run reads the view, MotionEvent and join point, calls onTouchEventImpl,
 * and boxes its boolean so onTouchEvent can unbox it; throwables propagate.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrawlView$OnTouchEventClosure extends AroundClosure {

	public ScrawlView$OnTouchEventClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return Conversions.booleanObject(
				((ScrawlView) state[0]).onTouchEventImpl((MotionEvent) state[1], (JoinPoint) state[2]));
	}
}
