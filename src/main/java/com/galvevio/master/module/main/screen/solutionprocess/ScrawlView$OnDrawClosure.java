/*
 * Defers one draw pass: run reads the view, the Canvas and the join point from the state array,
 * calls onDrawImpl with them, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrawlView$OnDrawClosure extends AroundClosure {

	public ScrawlView$OnDrawClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		((ScrawlView) state[0]).onDrawImpl((Canvas) state[1], (JoinPoint) state[2]);
		return null;
	}
}
