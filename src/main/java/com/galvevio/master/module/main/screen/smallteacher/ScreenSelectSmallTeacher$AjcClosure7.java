/*
 * Around-advice closure for onBeforePop: run unpacks the screen and the join point in packing
 * order, runs resetContent, and returns null because the wrapped method is void.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSelectSmallTeacher$AjcClosure7 extends AroundClosure {
	public ScreenSelectSmallTeacher$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher screen = (ScreenSelectSmallTeacher) state[i++];
		JoinPoint joinPoint = (JoinPoint) state[i++];
		ScreenSelectSmallTeacher.resetContent(screen, joinPoint);
		return null;
	}
}
