/*
 * Around-advice closure for creating the content: run unpacks the screen and the join point in the
 * order createContent packed them, and returns the ContentView that buildContentView builds and
 * stores.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSelectSmallTeacher$AjcClosure5 extends AroundClosure {
	public ScreenSelectSmallTeacher$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher screen = (ScreenSelectSmallTeacher) state[i++];
		JoinPoint joinPoint = (JoinPoint) state[i++];

		return ScreenSelectSmallTeacher.buildContentView(screen, joinPoint);
	}
}
