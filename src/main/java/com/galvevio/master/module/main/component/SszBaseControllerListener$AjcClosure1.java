/*
 * An around closure. run casts its state to the listener, a String, an untyped value and the join
 * point, then calls dispatchWithInfo and returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszBaseControllerListener$AjcClosure1 extends AroundClosure {
	public SszBaseControllerListener$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SszBaseControllerListener.dispatchWithInfo((SszBaseControllerListener)state[0], (String)state[1], state[2], (JoinPoint)state[3]);
		return null;
	}
}
