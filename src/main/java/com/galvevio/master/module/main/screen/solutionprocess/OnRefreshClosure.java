/*
 * Around closure that runs ContentView.onRefreshBody with the view and join point kept in its
 * state array, returning null because that body returns nothing.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnRefreshClosure extends AroundClosure {
	public OnRefreshClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state_ = this.state;
		CheckUploadAnswerDetailScreen.ContentView.onRefreshBody((CheckUploadAnswerDetailScreen.ContentView) state_[0],(JoinPoint)state_[1]);
		return null;
	}
}
