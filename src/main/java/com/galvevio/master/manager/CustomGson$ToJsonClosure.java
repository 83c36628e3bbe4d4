/*
 * Closure for the around advice on CustomGson.toJson. Its run passes the saved instance, source
 * object and join point to toJsonImpl and ignores its own args.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomGson$ToJsonClosure extends AroundClosure {

	public CustomGson$ToJsonClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CustomGson.toJsonImpl(((CustomGson) state[0]),
				state[1], (JoinPoint) state[2]);
	}
}
