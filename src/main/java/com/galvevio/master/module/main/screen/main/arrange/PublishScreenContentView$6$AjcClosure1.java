/*
 * Holds the arguments of one PublishScreenContentView$6.onClick call as an AspectJ around-closure.
 * run casts them back and calls dismissPopupAndNotify.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$6$AjcClosure1 extends AroundClosure {
	public PublishScreenContentView$6$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PublishScreenContentView$6.dismissPopupAndNotify((PublishScreenContentView$6)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
