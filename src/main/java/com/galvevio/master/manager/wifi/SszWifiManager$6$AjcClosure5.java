/*
 * Around-advice closure for SszWifiManager$6.onNext: unpacks the subscriber, the Boolean result
 * and the join point, in that order, and runs handleNextBody.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$6$AjcClosure5  extends AroundClosure {
public SszWifiManager$6$AjcClosure5(Object[] args) {
		super(args);
	}

public Object run(Object[] args) throws Throwable {
		Object[] state = getState();
		{
			SszWifiManager$6.handleNextBody((SszWifiManager$6)state[0],(Boolean) state[1],(JoinPoint) state[2]);
		}
		return null;
	}
}
