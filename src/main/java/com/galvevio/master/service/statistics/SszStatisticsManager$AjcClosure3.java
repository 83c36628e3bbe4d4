/*
 * Around closure that calls trackResume with the manager and join point captured by onResume; run
 * ignores its own args and returns null.
 */
package com.galvevio.master.service.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszStatisticsManager$AjcClosure3 extends AroundClosure {
	public SszStatisticsManager$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SszStatisticsManager.trackResume((SszStatisticsManager) state[0], (JoinPoint) state[1]);
		return null;
	}
}
