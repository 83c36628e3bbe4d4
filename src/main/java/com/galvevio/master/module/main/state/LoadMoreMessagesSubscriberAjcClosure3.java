/*
 * AspectJ closure that unpacks its stored state array into subscriber, throwable and join point
 * and runs LoadMoreMessagesSubscriber.onErrorBody, returning null because the body is void.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadMoreMessagesSubscriberAjcClosure3 extends AroundClosure {
	public LoadMoreMessagesSubscriberAjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadMoreMessagesSubscriber.onErrorBody((LoadMoreMessagesSubscriber) state[0],
				(Throwable) state[1], (JoinPoint) state[2]);
		return null;
	}
}
