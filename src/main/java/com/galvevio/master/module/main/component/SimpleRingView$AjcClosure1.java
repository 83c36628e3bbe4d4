/*
 * An around closure for drawing. run reads the view, canvas and join point from state slots 0 to
 * 2, matching onDraw's array, and calls drawRing.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleRingView$AjcClosure1 extends AroundClosure {
	public SimpleRingView$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SimpleRingView.drawRing((SimpleRingView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
		return null;
	}
}
