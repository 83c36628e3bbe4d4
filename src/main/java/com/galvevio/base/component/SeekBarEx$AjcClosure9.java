/*
 * Runs SeekBarEx's orientation-aware drawing with the canvas captured at construction when the
 * around advice proceeds. It returns null.
 */
package com.galvevio.base.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SeekBarEx$AjcClosure9 extends AroundClosure {

	public SeekBarEx$AjcClosure9(Object[] args) {
			super(args);
	}

	@Override
	public Object run(Object[] args) {
			Object[] state = this.state;
			com.galvevio.base.component.SeekBarEx.drawWithOrientation(
					((com.galvevio.base.component.SeekBarEx) state[0]), (Canvas) state[1], (JoinPoint) state[2]);
			return null;
	}
}
