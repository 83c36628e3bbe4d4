/*
 * Around-closure whose run builds the screen's main action bar once the SafeAspectJ advice
 * proceeds.
 */
package com.galvevio.master.module.main.screen.summerpaperlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMainActionBarClosure extends AroundClosure {
	public CreateMainActionBarClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state array from createMainActionBar puts the screen at index 0 and its join point
		// at index 1.
		return SummerPaperListScreen.setupMainActionBar((SummerPaperListScreen) state[0], (JoinPoint) state[1]);
	}
}
