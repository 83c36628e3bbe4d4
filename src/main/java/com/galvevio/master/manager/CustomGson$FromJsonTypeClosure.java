/*
 * Closure that lets the AspectJ around advice resume CustomGson.fromJson(String, Type). Calling
 * run hands the saved instance, JSON text, target Type and join point to fromJsonTypeImpl.
 */
package com.galvevio.master.manager;

import java.lang.reflect.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomGson$FromJsonTypeClosure extends AroundClosure {

	public CustomGson$FromJsonTypeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The args given to run are ignored; only the state saved at construction is used.
		return CustomGson.fromJsonTypeImpl(((CustomGson) state[0]),
				((String) state[1]), ((Type) state[2]),
				(JoinPoint) state[3]);
	}
}
