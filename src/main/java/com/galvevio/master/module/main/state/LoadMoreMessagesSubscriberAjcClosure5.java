/*
 * AspectJ closure that unpacks its stored state array into subscriber, reply and join point, casts
 * each to its type, runs LoadMoreMessagesSubscriber.onNextBody and returns null because the body
 * is void.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetMessageResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadMoreMessagesSubscriberAjcClosure5 extends AroundClosure {
	public LoadMoreMessagesSubscriberAjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadMoreMessagesSubscriber.onNextBody((LoadMoreMessagesSubscriber) state[0],
				(GetMessageResultBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
