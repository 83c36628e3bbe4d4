/*
 * Holds the drawSeparationLines arguments in the order view, list, canvas, cx, cy, join point,
 * with cx and cy boxed. When the advice proceeds, it unboxes them from those positions and calls
 * drawSeparationLinesBody, returning null.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RainbowRingView$DrawSeparationLinesClosure extends AroundClosure {
	public RainbowRingView$DrawSeparationLinesClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RainbowRingView.drawSeparationLinesBody((RainbowRingView) state[0], (List) state[1], (Canvas) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
		return null;
	}
}
