/*
 * Around closure whose run unpacks its captured state and calls trackStart, the body behind
 * onStart.
 */
package com.galvevio.master.service.statistics;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszStatisticsManager$AjcClosure1 extends AroundClosure {
	public SszStatisticsManager$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The indexes must match the array onStart builds: manager at 0, activity at 1, join point
		// at 2.
		SszStatisticsManager.trackStart((SszStatisticsManager) state[0], (Activity) state[1], (JoinPoint) state[2]);
		return null;
	}
}
