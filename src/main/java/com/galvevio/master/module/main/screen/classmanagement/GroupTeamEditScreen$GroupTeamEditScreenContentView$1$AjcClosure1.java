/*
 * Around-closure for the save button: it casts the saved listener, clicked view and join point
 * from state and calls saveTeam, returning null because the click handler returns nothing.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamEditScreen$GroupTeamEditScreenContentView$1$AjcClosure1 extends AroundClosure {
public GroupTeamEditScreen$GroupTeamEditScreenContentView$1$AjcClosure1(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) {
	Object[] state = this.state;
	GroupTeamEditScreen$GroupTeamEditScreenContentView$1.saveTeam((GroupTeamEditScreen$GroupTeamEditScreenContentView$1) state[0],
			(View) state[1], (JoinPoint) state[2]);
	return null;
}
}
