/*
 * Around-advice closure for clearConnectNetworkListener: takes the manager and join point from its
 * state array and runs clearNetworkActions.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure3  extends AroundClosure {
public SszWifiManager$AjcClosure3(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.clearNetworkActions((SszWifiManager)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
