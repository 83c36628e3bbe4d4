/*
 * Lets the aspect run ClassMasteryItemView.getCommonLabelBody with the stored view and join point,
 * returning the common banner as run's result instead of null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassMasteryItemViewGetCommonLabelClosure extends AroundClosure {

	public ClassMasteryItemViewGetCommonLabelClosure(Object[] args) {
		this.state = args;
	}

	@Override public Object run(Object[] state) {
		Object object = null;
		object = ClassMasteryItemView.getCommonLabelBody((ClassMasteryItemView) this.state[0], (JoinPoint) this.state[1]);
		return object;
	}
}
