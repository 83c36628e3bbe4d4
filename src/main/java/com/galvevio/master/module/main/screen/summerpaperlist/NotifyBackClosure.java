/*
 * Around-closure that runs the back-button notification of SummerPaperListScreen once the
 * SafeAspectJ advice proceeds.
 */
package com.galvevio.master.module.main.screen.summerpaperlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyBackClosure extends AroundClosure {
	public NotifyBackClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SummerPaperListScreen.notifyBack((SummerPaperListScreen) state[0], (JoinPoint) state[1]);
		// Returns null because the wrapped back-click method is void.
		return null;
	}
}
