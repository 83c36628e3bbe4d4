/*
 * Around-advice closure for SszWifiManager$8.onError: unpacks the subscriber, the Throwable and
 * the join point, in that order, and runs handleErrorBody.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$8$AjcClosure3  extends AroundClosure {
public SszWifiManager$8$AjcClosure3(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager$8.handleErrorBody((SszWifiManager$8)state[0],(Throwable) state[1],(JoinPoint) state[2]);
		}
		return null;
	}
}
