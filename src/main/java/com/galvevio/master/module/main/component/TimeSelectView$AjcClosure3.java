/*
 * Closure for onTouchEvent: state holds the view, the MotionEvent and the JoinPoint. run boxes the
 * boolean from handleTouch so that onTouchEvent can unbox it.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeSelectView$AjcClosure3 extends AroundClosure {
	public TimeSelectView$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(TimeSelectView.handleTouch((TimeSelectView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
	}
}
