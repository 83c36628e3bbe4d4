/*
 * Around-advice closure for action-bar clicks: run unpacks the screen, the boxed button id, the
 * clicked view and the join point in the order onMainActionButtonClick stored them. It unboxes the
 * id with Conversions.intValue, calls sendActionMessage, and returns null because the wrapped
 * method is void.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenSelectSmallTeacher$AjcClosure3 extends AroundClosure {
	public ScreenSelectSmallTeacher$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher selectSmallTeacher = (ScreenSelectSmallTeacher) state[i++];
		int actionButtonId = Conversions.intValue(state[i++]);
		View view = (View) state[i++];
		JoinPoint joinPoint = (JoinPoint) state[i++];
		ScreenSelectSmallTeacher.sendActionMessage(selectSmallTeacher, actionButtonId, view, joinPoint);
		return null;
	}
}
