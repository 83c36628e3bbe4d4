/*
 * An around closure. run casts state slots 0 to 2 to the listener, a String and the join point,
 * calls dispatchWithId, and returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszBaseControllerListener$AjcClosure3 extends AroundClosure {
	public SszBaseControllerListener$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SszBaseControllerListener.dispatchWithId((SszBaseControllerListener)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
