/*
 * Resumes start-of-temporary-detach handling for the aspect's around advice: run casts state slots
 * 0 and 1 to the view and its join point, then calls adviseStartTemporaryDetach.
 */
package com.galvevio.base.ui.fresco;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleableDraweeView$AjcClosure5 extends AroundClosure {
	public ScaleableDraweeView$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ScaleableDraweeView.adviseStartTemporaryDetach(
		  ((ScaleableDraweeView) state[0]),
		  ((JoinPoint) state[1]));
		return null;
	}
}
