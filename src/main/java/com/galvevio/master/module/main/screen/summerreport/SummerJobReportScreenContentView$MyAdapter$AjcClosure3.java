/*
 * Closure for onBindViewHolder. run reads the adapter, the holder, the boxed position and the join
 * point from state slots 0 to 3, unboxes the position, calls bindHolder and returns null; the slot
 * order matches the array built in onBindViewHolder.
 */
package com.galvevio.master.module.main.screen.summerreport;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SummerJobReportScreenContentView$MyAdapter$AjcClosure3 extends AroundClosure {
	public SummerJobReportScreenContentView$MyAdapter$AjcClosure3(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		{
			SummerJobReportScreenContentView.MyAdapter adapter = (SummerJobReportScreenContentView.MyAdapter) state[0];
			RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) state[1];
			int position = Conversions.intValue(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
			SummerJobReportScreenContentView.MyAdapter.bindHolder(adapter, holder, position, joinPoint);
			return null;
		}
	}
}
