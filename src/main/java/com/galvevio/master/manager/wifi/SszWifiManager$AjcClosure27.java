/*
 * Around-advice closure for notifyConnectNetworkSuccess: takes the manager and join point from its
 * state array and runs scheduleNetworkCallback.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure27  extends AroundClosure {
public SszWifiManager$AjcClosure27(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.scheduleNetworkCallback((SszWifiManager)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
