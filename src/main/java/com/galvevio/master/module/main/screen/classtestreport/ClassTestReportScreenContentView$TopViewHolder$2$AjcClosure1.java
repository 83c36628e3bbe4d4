/*
 * Runs onCompletedAdvice with state[0] as the observer and state[1] as the join point; the args
 * parameter is ignored, and null is returned because the advised method is void.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$TopViewHolder$2$AjcClosure1 extends AroundClosure {

	public ClassTestReportScreenContentView$TopViewHolder$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ClassTestReportScreenContentView$TopViewHolder$2.onCompletedAdvice(
				(ClassTestReportScreenContentView$TopViewHolder$2)state[0], (JoinPoint)state[1]
		);
		return null;
	}
}
