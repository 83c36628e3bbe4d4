/*
 * Closure that SafeAspectJ's around advice runs for setActionId; it unpacks the button, the boxed
 * id and the join point from its state and calls applyActionId.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActionButton$AjcClosure1 extends AroundClosure {
	public ActionButton$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ActionButton.applyActionId((ActionButton) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
