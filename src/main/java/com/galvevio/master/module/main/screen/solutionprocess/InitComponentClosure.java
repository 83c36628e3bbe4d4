/*
 * Around closure that runs ContentView.initComponentBody with the view and join point from its
 * constructor's state array, and returns null because the body is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {
	public InitComponentClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state_ = this.state;
		CheckUploadAnswerDetailScreen.ContentView.initComponentBody((CheckUploadAnswerDetailScreen.ContentView) state_[0],(JoinPoint)state_[1]);
		return null;
	}
}
