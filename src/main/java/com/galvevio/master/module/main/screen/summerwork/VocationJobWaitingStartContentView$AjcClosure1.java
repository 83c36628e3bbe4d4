/*
 * Around closure for the content view's onClick. It takes the view, the clicked View and the join
 * point from its state and runs the static handleClick.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VocationJobWaitingStartContentView$AjcClosure1 extends AroundClosure {
	public VocationJobWaitingStartContentView$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The indices match the args array in onClick: {content view, clicked View, join point}.
		VocationJobWaitingStartContentView view = (VocationJobWaitingStartContentView) state[0]; // boundInstance
		View v = (View) state[1]; // arg
		JoinPoint joinPoint = (JoinPoint) state[2]; // ajcArgs
		VocationJobWaitingStartContentView.handleClick(view, v, joinPoint);
		return null;
	}
}
