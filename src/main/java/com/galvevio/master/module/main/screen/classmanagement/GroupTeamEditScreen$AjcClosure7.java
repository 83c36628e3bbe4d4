/*
 * Around-closure for action button clicks. state[1] holds the button id boxed by
 * Conversions.intObject, so it is unboxed with Conversions.intValue before handleActionButton
 * runs. The closure always returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamEditScreen$AjcClosure7 extends AroundClosure {
public GroupTeamEditScreen$AjcClosure7(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) throws Throwable {
	Object[] state = this.state;
	GroupTeamEditScreen.handleActionButton((GroupTeamEditScreen) state[0], Conversions.intValue(state[1]), (View) state[2],
			(JoinPoint) state[3]);
	return null;
}
}
