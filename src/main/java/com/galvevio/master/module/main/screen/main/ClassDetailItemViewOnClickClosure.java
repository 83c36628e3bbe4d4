/*
 * Holds the card, the clicked view and the join point so the aspect can invoke the base
 * onClickBody; run uses the stored array, not its parameter, and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDetailItemViewOnClickClosure extends AroundClosure {

	public ClassDetailItemViewOnClickClosure(Object[] args) {
		this.state = args;
	}

	@Override public Object run(Object[] state) {
		Object object = null;
		ClassDetailItemView.onClickBody((ClassDetailItemView) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
		return object;
	}
}
