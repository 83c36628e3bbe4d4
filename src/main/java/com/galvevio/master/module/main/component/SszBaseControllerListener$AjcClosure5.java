/*
 * An around closure. run casts five state slots to the listener, a String, an untyped value, an
 * Animatable and the join point, then calls dispatchWithAnimatable and returns null.
 */
package com.galvevio.master.module.main.component;

import android.graphics.drawable.Animatable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszBaseControllerListener$AjcClosure5 extends AroundClosure {
	public SszBaseControllerListener$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SszBaseControllerListener.dispatchWithAnimatable((SszBaseControllerListener)state[0], (String)state[1], state[2], (Animatable)state[3], (JoinPoint)state[4]);
		return null;
	}
}
