/*
 * Closure for the around advice on PaperTypeManager.setContext. Its run passes the saved manager,
 * the new Context and the join point to setContextImpl, then returns null because the advised
 * method is void.
 */
package com.galvevio.master.manager;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperTypeManager$SetContextClosure extends AroundClosure {

	public PaperTypeManager$SetContextClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PaperTypeManager.setContextImpl(((PaperTypeManager) state[0]),
				((Context) state[1]), (JoinPoint) state[2]);
		return null;
	}
}
