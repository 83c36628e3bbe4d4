/*
 * Closure for a paper row click. run reads the click listener, the clicked view and the join point
 * from state slots 0 to 2, calls notifyItemClicked and returns null.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerJobReportScreenContentView$PaperItemView$2$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$PaperItemView$2$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView$PaperItemView$2 clickListener = (SummerJobReportScreenContentView$PaperItemView$2) state[0];
			View view = (View) state[1];
			JoinPoint joinPoint = (JoinPoint) state[2];
			SummerJobReportScreenContentView$PaperItemView$2.notifyItemClicked(clickListener, view, joinPoint);
			return null;
		}
	}
}
