/*
 * Closure for the swipe refresh. run reads the refresh listener from state slot 0 and the join
 * point from slot 1, calls notifyRefresh and returns null.
 */
package com.galvevio.master.module.main.screen.summerreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$2$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$2$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView$2 refreshListener = (SummerJobReportScreenContentView$2) state[0];
			JoinPoint joinPoint = (JoinPoint) state[1];
			SummerJobReportScreenContentView$2.notifyRefresh(refreshListener, joinPoint);
			return null;
		}
	}
}
