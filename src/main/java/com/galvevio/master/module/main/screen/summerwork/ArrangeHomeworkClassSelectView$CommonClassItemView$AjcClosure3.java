/*
 * Wraps a class row's click for the SafeAspectJ around advice; run ignores its args and calls
 * handleClick with the row, clicked view and join point that the row's onClick stored, in that
 * order.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHomeworkClassSelectView$CommonClassItemView$AjcClosure3 extends AroundClosure {
	public ArrangeHomeworkClassSelectView$CommonClassItemView$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ArrangeHomeworkClassSelectView.CommonClassItemView.handleClick((ArrangeHomeworkClassSelectView.CommonClassItemView) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
