/*
 * Around-advice closure for clicks on a selected student's row: run unpacks the listener, the view
 * and the join point in the order onClick packed them, calls sendStudentSelected, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSelectSmallTeacher$ContentView$SelectAdapter$2$AjcClosure1 extends AroundClosure {
	public ScreenSelectSmallTeacher$ContentView$SelectAdapter$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher$ContentView$SelectAdapter$2 screenSelectSmallTeacher$ContentView$SelectAdapter$2 = (ScreenSelectSmallTeacher$ContentView$SelectAdapter$2) state[i++];
		View view = (View) state[i++];
		JoinPoint joinPoint = (JoinPoint) state[i++];
		ScreenSelectSmallTeacher$ContentView$SelectAdapter$2.sendStudentSelected(screenSelectSmallTeacher$ContentView$SelectAdapter$2, view, joinPoint);
		return null;
	}
}
