/*
 * Closure for TopView.initComponent. run reads the TopView from state slot 0 and the join point
 * from slot 1, calls buildViews and returns null; it declares Throwable because buildViews does.
 */
package com.galvevio.master.module.main.screen.summerreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$TopView$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$TopView$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView.TopView view = (SummerJobReportScreenContentView.TopView) state[0];
			JoinPoint joinPoint = (JoinPoint) state[1];
			SummerJobReportScreenContentView.TopView.buildViews(view, joinPoint);
			return null;
		}
	}
}
