/*
 * Around-closure for the delete dialog getter: it calls buildConfirmDialog with the saved screen
 * and join point and returns the cached or newly built dialog.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamEditScreen$AjcClosure5 extends AroundClosure {
public GroupTeamEditScreen$AjcClosure5(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) {
	Object[] state = this.state;
	return GroupTeamEditScreen.buildConfirmDialog((GroupTeamEditScreen) state[0], (JoinPoint) state[1]);
}
}
