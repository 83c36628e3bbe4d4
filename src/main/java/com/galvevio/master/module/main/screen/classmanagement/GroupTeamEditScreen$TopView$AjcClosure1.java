/*
 * Around-closure for the top view's initComponent: it runs buildLayout on the saved view, creating
 * the name row, edit field and hint before styleViews colors them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamEditScreen$TopView$AjcClosure1 extends AroundClosure {
public GroupTeamEditScreen$TopView$AjcClosure1(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) {
	Object[] state = this.state;
	GroupTeamEditScreen.TopView.buildLayout((GroupTeamEditScreen.TopView) state[0], (JoinPoint) state[1]);
	return null;
}
}
