/*
 * Around closure for initComponent. It takes the content view and the join point from its state
 * and calls the static initViews, which inflates and binds the layout.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VocationJobWaitingStartContentView$AjcClosure3 extends AroundClosure {
	public VocationJobWaitingStartContentView$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Index 0 is the content view and index 1 the join point, as packed in initComponent.
		VocationJobWaitingStartContentView view = (VocationJobWaitingStartContentView) state[0]; // boundInstance
		JoinPoint joinPoint = (JoinPoint) state[1]; // ajcArgs
		VocationJobWaitingStartContentView.initViews(view, joinPoint);
		return null;
	}
}
