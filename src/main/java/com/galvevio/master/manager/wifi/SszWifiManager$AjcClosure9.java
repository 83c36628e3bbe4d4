/*
 * Around-advice closure for storeCurrentConnectedNetworkWifi: takes the manager and join point
 * from its state array and runs findConnectedConfiguration.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure9  extends AroundClosure {
public SszWifiManager$AjcClosure9(Object[] args) {
		super(args);
	}

public Object run(Object[] args) throws Throwable {
		Object[] state = getState();
		{
			SszWifiManager.findConnectedConfiguration((SszWifiManager)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
