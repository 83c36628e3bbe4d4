/*
 * Around-advice closure for onCreateViewHolder: run unpacks the adapter, the parent group, the
 * boxed view type and the join point in the order they were packed. It unboxes the type with
 * Conversions.intValue and returns createHolder's holder, which may be null for an unknown type.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenSelectSmallTeacher$ContentView$SelectAdapter$AjcClosure1 extends AroundClosure {
	public ScreenSelectSmallTeacher$ContentView$SelectAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		int i = 0;
		ScreenSelectSmallTeacher.ContentView.SelectAdapter adapter = (ScreenSelectSmallTeacher.ContentView.SelectAdapter) state[i++];
		ViewGroup viewGroup = (ViewGroup) state[i++];
		int viewType = Conversions.intValue(state[i++]);
		JoinPoint joinPoint = (JoinPoint) state[i++];
		return ScreenSelectSmallTeacher.ContentView.SelectAdapter.createHolder(adapter,viewGroup, viewType,joinPoint);
	}
}
