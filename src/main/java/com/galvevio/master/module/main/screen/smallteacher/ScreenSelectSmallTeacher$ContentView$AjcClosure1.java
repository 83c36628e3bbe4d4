/*
 * Around-advice closure for initComponent: run unpacks the ContentView and the join point in the
 * order initComponent packed them, builds the view tree with buildLayout, and returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSelectSmallTeacher$ContentView$AjcClosure1 extends AroundClosure {
	public ScreenSelectSmallTeacher$ContentView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher.ContentView contentView = (ScreenSelectSmallTeacher.ContentView) state[i++];
		JoinPoint joinPoint = (JoinPoint) state[i++];
		ScreenSelectSmallTeacher.ContentView.buildLayout(contentView, joinPoint);
		return null;
	}
}
