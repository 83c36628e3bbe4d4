/*
 * Carries the card, the clicked view and the join point so the aspect can run
 * ClassMasteryItemView.onClickBody; run reads the stored array and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassMasteryItemViewOnClickClosure extends AroundClosure {

	public ClassMasteryItemViewOnClickClosure(Object[] args) {
		this.state = args;
	}

	@Override public Object run(Object[] state) throws Throwable {
		Object object = null;
		ClassMasteryItemView.onClickBody((ClassMasteryItemView) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
		return object;
	}
}
