/*
 * Around-advice closure for getLastConnentScannerScanResult; unlike most closures here, it returns
 * the body's result, the cached ScanResult, to the advice.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure13  extends AroundClosure {
public SszWifiManager$AjcClosure13(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			return SszWifiManager.readLastScanResult((SszWifiManager)state[0],(JoinPoint) state[1]);
		}
	}
}
