/*
 * Closure that SafeAspectJ's around advice runs for getActionTextView; it returns the stored
 * button's text view through readActionTextView.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionButton$AjcClosure5 extends AroundClosure {
	public ActionButton$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ActionButton.readActionTextView((ActionButton) state[0], (JoinPoint) state[1]);
	}
}
