/*
 * Carries the view, its context and the join point so the tracing aspect can run
 * ClassDetailItemView.initComponentBody; run ignores its parameter and reads the stored array.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDetailItemViewInitComponentClosure extends AroundClosure {

	public ClassDetailItemViewInitComponentClosure(Object[] args) {
		this.state = args;
	}

	@Override public Object run(Object[] state) {
		Object object = null;
		ClassDetailItemView.initComponentBody((ClassDetailItemView) this.state[0], (Context) this.state[1], (JoinPoint) this.state[2]);
		return object;
	}
}
