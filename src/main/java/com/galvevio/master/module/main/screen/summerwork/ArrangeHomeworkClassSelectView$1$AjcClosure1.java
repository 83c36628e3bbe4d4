/*
 * Wraps the add-class click for the SafeAspectJ around advice: run ignores its args and calls
 * handleClick with the listener, clicked view and join point that the listener's onClick stored,
 * in that order.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHomeworkClassSelectView$1$AjcClosure1 extends AroundClosure {
	public ArrangeHomeworkClassSelectView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ArrangeHomeworkClassSelectView$1.handleClick((ArrangeHomeworkClassSelectView$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
