/*
 * Around-advice closure for notifyConnectNetworkFailed: takes the manager and join point from its
 * state array and runs invokeNetworkFailedAction.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure29  extends AroundClosure {
public SszWifiManager$AjcClosure29(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.invokeNetworkFailedAction((SszWifiManager)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
