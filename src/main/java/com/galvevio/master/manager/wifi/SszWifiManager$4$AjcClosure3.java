/*
 * Around-advice closure for SszWifiManager$4.onError: unpacks the subscriber, the Throwable and
 * the join point, in that order, and runs handleErrorBody.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$4$AjcClosure3  extends AroundClosure {
public SszWifiManager$4$AjcClosure3(Object[] args) {
		super(args);
	}

public Object run(Object[] args) throws Throwable {
		Object[] state = getState();
		{
			SszWifiManager$4.handleErrorBody((SszWifiManager$4)state[0],(Throwable) state[1],(JoinPoint) state[2]);
		}
		return null;
	}
}
