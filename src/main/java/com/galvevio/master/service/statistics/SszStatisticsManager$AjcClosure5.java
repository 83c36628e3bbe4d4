/*
 * Around closure that calls trackStop with the manager and join point captured by onStop; run
 * ignores its own args and returns null.
 */
package com.galvevio.master.service.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszStatisticsManager$AjcClosure5 extends AroundClosure {
	public SszStatisticsManager$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SszStatisticsManager.trackStop((SszStatisticsManager) state[0], (JoinPoint) state[1]);
		return null;
	}
}
