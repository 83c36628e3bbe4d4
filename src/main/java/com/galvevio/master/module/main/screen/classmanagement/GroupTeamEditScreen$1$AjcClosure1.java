/*
 * An AspectJ around-closure that, when the advice proceeds, unpacks the saved listener, clicked
 * view and join point and runs the confirm dialog's delete body.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamEditScreen$1$AjcClosure1 extends AroundClosure {
public GroupTeamEditScreen$1$AjcClosure1(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) {
	Object[] state = this.state;
	GroupTeamEditScreen$1.deleteTeam((GroupTeamEditScreen$1) state[0], (View) state[1], (JoinPoint) state[2]);
	return null;
}
}
