/*
 * Around-advice closure for clearConnectScannerListener: takes the manager and join point from its
 * state array and runs clearScannerActions.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure1  extends AroundClosure {
public SszWifiManager$AjcClosure1(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.clearScannerActions((SszWifiManager)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
