/*
 * Closure for the content view's initComponent. run ignores its args parameter, reads the view
 * from state slot 0 and the join point from slot 1, calls setupRecyclerView and returns null.
 */
package com.galvevio.master.module.main.screen.summerreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView view = (SummerJobReportScreenContentView) state[0];
			JoinPoint joinPoint = (JoinPoint) state[1];
			SummerJobReportScreenContentView.setupRecyclerView(view, joinPoint);
			return null;
		}
	}
}
