/*
 * Closure for onDetailButtonClick. run takes the listener from state slot 0 and the join point
 * from slot 1, calls sendDetailClick and returns null; the slot order matches the array built in
 * onDetailButtonClick.
 */
package com.galvevio.master.module.main.screen.summerreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$1$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView$1 listener = (SummerJobReportScreenContentView$1) state[0];
			JoinPoint joinPoint = (JoinPoint) state[1];
			SummerJobReportScreenContentView$1.sendDetailClick(listener, joinPoint);
			return null;
		}
	}
}
