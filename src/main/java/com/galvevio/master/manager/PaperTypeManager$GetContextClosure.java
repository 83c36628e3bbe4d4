/*
 * Closure for the around advice on PaperTypeManager.getContext. Its run hands the saved manager
 * and join point to getContextImpl and returns the stored Context.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperTypeManager$GetContextClosure extends AroundClosure {

	public PaperTypeManager$GetContextClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return PaperTypeManager.getContextImpl(((PaperTypeManager) state[0]),
				(JoinPoint) state[1]);
	}
}
