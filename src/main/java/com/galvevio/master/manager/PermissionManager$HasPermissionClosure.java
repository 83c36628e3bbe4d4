/*
 * Closure for the around advice on PermissionManager.hasPermission. Its run calls
 * hasPermissionImpl with the saved manager, permission name and join point, and boxes the boolean
 * for the advice.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PermissionManager$HasPermissionClosure extends AroundClosure {

	public PermissionManager$HasPermissionClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return Conversions.booleanObject(PermissionManager.hasPermissionImpl(((PermissionManager) state[0]),
				((String) state[1]), (JoinPoint) state[2]));
	}
}
