/*
 * Lets SafeAspectJ run the return-to-top body: run unpacks the content view and the join point and
 * calls _onReturnTopBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementContentViewOnReturnTopClosure extends AroundClosure {


	public ClassManagementContentViewOnReturnTopClosure(Object[] state) {
		super(state);
	}
	public Object run(Object[] args) {
		Object[] state=this.state;
		// The casts assume the order onReturnTop built the state in.
		ClassManagementContentView._onReturnTopBody((ClassManagementContentView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
