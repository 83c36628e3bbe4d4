/*
 * Around closure that returns the content view from
 * CheckUploadAnswerDetailScreen.createContentContainerBody. It uses the screen and join point
 * stored in its own state array and ignores run's argument.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentContainerClosure extends AroundClosure {
	public ContentContainerClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state_ = this.state;
		return (CheckUploadAnswerDetailScreen.createContentContainerBody((CheckUploadAnswerDetailScreen) state_[0],(JoinPoint)state_[1]));
	}
}
