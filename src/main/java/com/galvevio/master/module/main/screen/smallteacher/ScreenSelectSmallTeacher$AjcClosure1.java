/*
 * Around-advice closure for building the action bar: run takes the screen and the join point from
 * the state array, in the order createMainActionBar packed them, and returns what buildActionBar
 * builds.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSelectSmallTeacher$AjcClosure1 extends AroundClosure {
	public ScreenSelectSmallTeacher$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher screen =  (ScreenSelectSmallTeacher) state[i++];
		JoinPoint joinPoint = (JoinPoint) state[i++];
		return ScreenSelectSmallTeacher.buildActionBar(screen, joinPoint);
	}
}
