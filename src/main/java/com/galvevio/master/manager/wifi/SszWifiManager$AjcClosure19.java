/*
 * Around-advice closure for notifyConnectScannerSuccess: takes the manager and join point from its
 * state array and runs invokeScannerSuccessAction.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure19  extends AroundClosure {
public SszWifiManager$AjcClosure19(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.invokeScannerSuccessAction((SszWifiManager)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
