/*
 * Lets SafeAspectJ run the click body: run unpacks the listener, the clicked view and the join
 * point from state and calls _onClickBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementContentViewClickListenerClosure extends AroundClosure {


	public ClassManagementContentViewClickListenerClosure(Object[] state) {
		super(state);
	}
	public Object run(Object[] args) {
		Object[] state=this.state;
		// The casts assume the order onClick built the state in, and args is not used.
		ClassManagementContentViewClickListener._onClickBody((ClassManagementContentViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
