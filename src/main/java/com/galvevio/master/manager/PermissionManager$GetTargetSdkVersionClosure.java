/*
 * Closure for the around advice on PermissionManager.getTargetSdkVersion. Its run calls
 * getTargetSdkVersionImpl and boxes the int with Conversions.intObject, because aroundJoinPoint
 * works in Object.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PermissionManager$GetTargetSdkVersionClosure extends AroundClosure {

	public PermissionManager$GetTargetSdkVersionClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(PermissionManager.getTargetSdkVersionImpl(((PermissionManager) state[0]),
				(JoinPoint) state[1]));
	}
}
