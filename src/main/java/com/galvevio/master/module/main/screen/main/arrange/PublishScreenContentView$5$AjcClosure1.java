/*
 * Holds the arguments of one PublishScreenContentView$5.onCheckedChanged call as an AspectJ
 * around-closure. run casts the button back, unboxes the checked flag with
 * Conversions.booleanValue and calls togglePaperViews.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$5$AjcClosure1 extends AroundClosure {
	public PublishScreenContentView$5$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		// Slot order matches the array built in onCheckedChanged: listener, button, boxed flag,
		// join point.
		PublishScreenContentView$5.togglePaperViews((PublishScreenContentView$5)state[0], (CompoundButton)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
