/*
 * AspectJ closure that unpacks its stored state array into subscriber, reply and join point and
 * runs DeleteAllSubscriber.onNextBody, returning null because the body is void.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAllSubscriberAjcClosure3 extends AroundClosure {
	public DeleteAllSubscriberAjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		DeleteAllSubscriber.onNextBody((DeleteAllSubscriber) state[0],
				(ResultBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
