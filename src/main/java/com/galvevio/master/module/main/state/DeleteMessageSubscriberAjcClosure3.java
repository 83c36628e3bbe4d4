/*
 * AspectJ closure that unpacks its stored state array into subscriber, reply and join point, runs
 * DeleteMessageSubscriber.onNextBody and returns null because the body is void.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMessageSubscriberAjcClosure3 extends AroundClosure {
	public DeleteMessageSubscriberAjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		DeleteMessageSubscriber.onNextBody((DeleteMessageSubscriber) state[0],
				(ResultBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
