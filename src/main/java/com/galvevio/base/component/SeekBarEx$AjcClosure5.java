/*
 * Runs SeekBarEx's end-of-drag listener notification when the around advice proceeds. State holds
 * only the view and its join point, and run returns null.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SeekBarEx$AjcClosure5 extends AroundClosure {

	public SeekBarEx$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		com.galvevio.base.component.SeekBarEx.notifyStopTrackingTouch(
				((com.galvevio.base.component.SeekBarEx) state[0]), (JoinPoint) state[1]);
		return null;
	}
}
