/*
 * Around-advice closure for onBindViewHolder: run unpacks the adapter, the holder, the boxed
 * position and the join point in the order onBindViewHolder packed them. It unboxes the position,
 * calls bindHolder, and returns null since binding returns nothing.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenSelectSmallTeacher$ContentView$SelectAdapter$AjcClosure3 extends AroundClosure {
	public ScreenSelectSmallTeacher$ContentView$SelectAdapter$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher.ContentView.SelectAdapter adapter = (ScreenSelectSmallTeacher.ContentView.SelectAdapter) state[i++];
		RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) state[i++];
		int position = Conversions.intValue(state[i++]);
		JoinPoint joinPoint = (JoinPoint) state[i++];

		ScreenSelectSmallTeacher.ContentView.SelectAdapter.bindHolder(adapter, holder,position ,joinPoint);
		return null;
	}
}
