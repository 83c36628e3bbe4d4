/*
 * Closure for onCreateViewHolder. run reads the adapter, the parent and the boxed viewType from
 * state slots 0 to 2 and unboxes viewType with Conversions.intValue. It returns createHolder's
 * holder, which becomes onCreateViewHolder's result, and it declares Throwable because
 * createHolder does.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SummerJobReportScreenContentView$MyAdapter$AjcClosure1 extends AroundClosure {
	public SummerJobReportScreenContentView$MyAdapter$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView.MyAdapter adapter = (SummerJobReportScreenContentView.MyAdapter) state[0];
			ViewGroup parent = (ViewGroup) state[1];
			int viewType = Conversions.intValue(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
			return SummerJobReportScreenContentView.MyAdapter.createHolder(adapter, parent, viewType, joinPoint);
		}
	}
}
