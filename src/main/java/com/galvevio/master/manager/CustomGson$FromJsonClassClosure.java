/*
 * Closure that lets the AspectJ around advice resume CustomGson.fromJson(String, Class). Calling
 * run hands the saved instance, JSON text, target class and join point to fromJsonClassImpl.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomGson$FromJsonClassClosure extends AroundClosure {

	public CustomGson$FromJsonClassClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state slots are read in the order the caller packed them: instance, json, class,
		// point.
		return CustomGson.fromJsonClassImpl(((CustomGson) state[0]),
				((String) state[1]), ((Class) state[2]),
				(JoinPoint) state[3]);
	}
}
