/*
 * Closure that SafeAspectJ's around advice runs for getActionId; it calls readActionId on the
 * stored button and boxes the int so it can be returned as an Object.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActionButton$AjcClosure3 extends AroundClosure {
	public ActionButton$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(ActionButton.readActionId((ActionButton) state[0], (JoinPoint) state[1]));
	}
}
