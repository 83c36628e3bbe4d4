/*
 * Around closure that returns the MainActionBar built by createMainActionBarBody from the screen
 * and join point stored at indexes 0 and 1 of its state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActionBarClosure extends AroundClosure {
	public MainActionBarClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state_ = this.state;
		return (CheckUploadAnswerDetailScreen.createMainActionBarBody((CheckUploadAnswerDetailScreen) state_[0],(JoinPoint)state_[1]));
	}
}
