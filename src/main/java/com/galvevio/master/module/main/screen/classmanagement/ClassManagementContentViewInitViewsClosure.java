/*
 * Lets SafeAspectJ run the child-view setup: run unpacks the content view and the join point and
 * calls _initViews.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementContentViewInitViewsClosure extends AroundClosure {


	public ClassManagementContentViewInitViewsClosure(Object[] state) {
		super(state);
	}
	public Object run(Object[] args) throws Throwable {
		Object[] state=this.state;
		// Any throwable from _initViews propagates through run to initComponent.
		ClassManagementContentView._initViews((ClassManagementContentView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
