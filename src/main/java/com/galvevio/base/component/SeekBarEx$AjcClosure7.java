/*
 * Runs SeekBarEx's thumb placement when the around advice proceeds. The float scale and the
 * boolean fromUser are stored boxed and are unboxed here before the call.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SeekBarEx$AjcClosure7 extends AroundClosure {

	public SeekBarEx$AjcClosure7(Object[] args) {
			super(args);
	}

	@Override
	public Object run(Object[] args) {
			Object[] state = this.state;
			com.galvevio.base.component.SeekBarEx.positionThumb(
					((com.galvevio.base.component.SeekBarEx) state[0]), Conversions
							.floatValue(state[1]), Conversions
							.booleanValue(state[2]), (JoinPoint) state[3]);
			return null;
	}
}
