/*
 * Holds the card and its join point so the aspect can run ClassMasteryItemView.initComponentBody,
 * which builds the banners and rows; run ignores its parameter.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassMasteryItemViewInitComponentClosure extends AroundClosure {

	public ClassMasteryItemViewInitComponentClosure(Object[] args) {
		this.state = args;
	}

	@Override public Object run(Object[] state) throws Throwable {
		Object object = null;
		ClassMasteryItemView.initComponentBody((ClassMasteryItemView) this.state[0], (JoinPoint) this.state[1]);
		return object;
	}
}
