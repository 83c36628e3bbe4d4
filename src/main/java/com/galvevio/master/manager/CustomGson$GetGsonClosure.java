/*
 * Closure for the around advice on CustomGson.getGson. Its run passes the saved instance and join
 * point to requireGson, which throws when the Gson field is null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomGson$GetGsonClosure extends AroundClosure {

	public CustomGson$GetGsonClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CustomGson.requireGson(((CustomGson) state[0]),
				(JoinPoint) state[1]);
	}
}
