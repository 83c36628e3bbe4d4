/*
 * Around closure for netConnection that passes the captured url, address, signal and join point to
 * trackNetConnection.
 */
package com.galvevio.master.service.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszStatisticsManager$AjcClosure7 extends AroundClosure {
	public SszStatisticsManager$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The signal sits in the state array as a boxed Integer, so Conversions.intValue unboxes
		// it before the call.
		SszStatisticsManager.trackNetConnection((SszStatisticsManager) state[0], (String) state[1], (String) state[2],
				Conversions.intValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
