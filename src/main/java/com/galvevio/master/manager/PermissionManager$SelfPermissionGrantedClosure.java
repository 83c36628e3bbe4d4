/*
 * Closure for the around advice on PermissionManager.selfPermissionGranted. Its run calls
 * selfPermissionGrantedImpl with the saved manager, permission name and join point, boxing the
 * boolean result; it declares Throwable because the impl can throw.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PermissionManager$SelfPermissionGrantedClosure extends AroundClosure {

	public PermissionManager$SelfPermissionGrantedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return Conversions.booleanObject(PermissionManager.selfPermissionGrantedImpl(((PermissionManager) state[0]),
				((String) state[1]), (JoinPoint) state[2]));
	}
}
