/*
 * Around-advice closure for isConnectedWiFi: runs isWifiNetworkConnected and boxes its boolean
 * with Conversions.booleanObject so the advice can return it.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszWifiManager$AjcClosure7  extends AroundClosure {
public SszWifiManager$AjcClosure7(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			return Conversions.booleanObject(SszWifiManager.isWifiNetworkConnected((SszWifiManager)state[0],(JoinPoint) state[1]));
		}
	}
}
