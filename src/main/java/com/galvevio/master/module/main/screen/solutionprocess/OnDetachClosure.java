/*
 * Around closure that runs CheckUploadAnswerDetailScreen.onDetachBody with the screen and join
 * point from its state array, and returns null because the body is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDetachClosure extends AroundClosure {
	public OnDetachClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state_ = this.state;
		CheckUploadAnswerDetailScreen.onDetachBody((CheckUploadAnswerDetailScreen) state_[0],(JoinPoint)state_[1]);
		return null;
	}
}
