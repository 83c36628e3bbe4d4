/*
 * Closure for PaperItemView.initComponent. run reads the row view from state slot 0 and the join
 * point from slot 1, calls buildViews to create the row's child views and returns null.
 */
package com.galvevio.master.module.main.screen.summerreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$PaperItemView$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$PaperItemView$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView.PaperItemView view = (SummerJobReportScreenContentView.PaperItemView) state[0];
			JoinPoint joinPoint = (JoinPoint) state[1];
			SummerJobReportScreenContentView.PaperItemView.buildViews(view, joinPoint);
			return null;
		}
	}
}
