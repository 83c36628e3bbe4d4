/*
 * Holds one row and its join point so the aspect can run ItemView.initComponentBody, which builds
 * the row's text and arrow views; run returns null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassMasteryItemViewItemViewInitComponentClosure extends AroundClosure {

	public ClassMasteryItemViewItemViewInitComponentClosure(Object[] args) {
		this.state = args;
	}

	@Override public Object run(Object[] state) {
		Object object = null;
		ClassMasteryItemView.ItemView.initComponentBody((ClassMasteryItemView.ItemView) this.state[0], (JoinPoint) this.state[1]);
		return object;
	}
}
