/*
 * Around-closure whose run executes the screen's content-view creation once the SafeAspectJ advice
 * proceeds.
 */
package com.galvevio.master.module.main.screen.summerpaperlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentClosure extends AroundClosure {
	public CreateContentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		// Reads the captured state, not args: index 0 is the screen and index 1 the join point.
		return SummerPaperListScreen.createContentView((SummerPaperListScreen) state[0], (JoinPoint) state[1]);
	}
}
