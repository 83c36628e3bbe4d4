/*
 * Around-closure for a student row's initComponent: it runs buildLayout on the saved row, creating
 * the title text and check icon that the constructor styles next.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamEditScreen$ItemView$AjcClosure1 extends AroundClosure {
public GroupTeamEditScreen$ItemView$AjcClosure1(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) {
	Object[] state = this.state;
	GroupTeamEditScreen.ItemView.buildLayout((GroupTeamEditScreen.ItemView) state[0], (JoinPoint) state[1]);
	return null;
}
}
