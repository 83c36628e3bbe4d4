/*
 * AspectJ closure that reads the subscriber from state slot 0 and the join point from slot 1, then
 * runs LoadMessagesSubscriber.onCompletedBody and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadMessagesSubscriberAjcClosure1 extends AroundClosure {
	public LoadMessagesSubscriberAjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadMessagesSubscriber.onCompletedBody((LoadMessagesSubscriber) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
