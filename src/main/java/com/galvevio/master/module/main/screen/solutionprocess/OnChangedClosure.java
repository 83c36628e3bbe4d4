/*
 * Around closure that calls HeaderInvalidatingObserver.invalidateHeadersBody with the observer and
 * join point held in its state array, returning null for the void body.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnChangedClosure extends AroundClosure {
	public OnChangedClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state_ = this.state;
		HeaderInvalidatingObserver.invalidateHeadersBody((HeaderInvalidatingObserver) state_[0],(JoinPoint)state_[1]);
		return null;
	}
}
