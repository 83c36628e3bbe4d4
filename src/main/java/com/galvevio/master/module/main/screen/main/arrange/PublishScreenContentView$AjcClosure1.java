/*
 * Around-closure for an advised method of PublishScreenContentView itself. It keeps the view and
 * its join point, and run passes them to runAdvisedBody and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$AjcClosure1 extends AroundClosure {
	public PublishScreenContentView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		PublishScreenContentView.runAdvisedBody((PublishScreenContentView)state[0], (JoinPoint)state[1]);
		return null;
	}
}
