/*
 * An around closure. run casts its state to the listener, a String, a Throwable and the join
 * point, calls dispatchWithThrowable, and returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszBaseControllerListener$AjcClosure7 extends AroundClosure {
	public SszBaseControllerListener$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SszBaseControllerListener.dispatchWithThrowable((SszBaseControllerListener)state[0], (String)state[1], (Throwable)state[2], (JoinPoint)state[3]);
		return null;
	}
}
