/*
 * Around-advice closure for notifyConnectScannerFailed: unboxes the stored pwdError with
 * Conversions.booleanValue and runs invokeScannerFailedAction with the manager and join point.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszWifiManager$AjcClosure21  extends AroundClosure {
public SszWifiManager$AjcClosure21(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.invokeScannerFailedAction((SszWifiManager)state[0],Conversions.booleanValue(state[1]),(JoinPoint) state[2]);
		}
		return null;
	}
}
