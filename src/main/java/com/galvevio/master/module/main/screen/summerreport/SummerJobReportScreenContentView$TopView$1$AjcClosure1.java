/*
 * Closure for the summary card's detail click. run reads the click listener, the clicked view and
 * the join point from state slots 0 to 2, calls notifyDetailClicked and returns null.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$TopView$1$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$TopView$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView$TopView$1 clickListener = (SummerJobReportScreenContentView$TopView$1) state[0];
			View view = (View) state[1];
			JoinPoint joinPoint = (JoinPoint) state[2];
			SummerJobReportScreenContentView$TopView$1.notifyDetailClicked(clickListener, view, joinPoint);
			return null;
		}
	}
}
