/*
 * Around-closure for the content view's initComponent: when the advice proceeds, it runs
 * buildLayout on the saved view, which creates the top view, list, adapter and save button.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamEditScreen$GroupTeamEditScreenContentView$AjcClosure1 extends AroundClosure {
public GroupTeamEditScreen$GroupTeamEditScreenContentView$AjcClosure1(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) throws Throwable {
	Object[] state = this.state;
	GroupTeamEditScreen.GroupTeamEditScreenContentView.buildLayout((GroupTeamEditScreen.GroupTeamEditScreenContentView) state[0],
			(JoinPoint) state[1]);
	return null;
}
}
