/*
 * Runs onErrorAdvice from the captured state: state[0] is the observer, state[1] the Throwable,
 * and state[2] the join point. The run argument is unused and null is returned.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$TopViewHolder$2$AjcClosure3 extends AroundClosure {

	public ClassTestReportScreenContentView$TopViewHolder$2$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ClassTestReportScreenContentView$TopViewHolder$2.onErrorAdvice(
				(ClassTestReportScreenContentView$TopViewHolder$2)state[0], (java.lang.Throwable)state[1], (JoinPoint)state[2]
		);
		return null;
	}
}
