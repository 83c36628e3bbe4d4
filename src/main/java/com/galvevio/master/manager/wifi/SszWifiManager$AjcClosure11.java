/*
 * Around-advice closure for storeCurrentConnectedScannerWifi: reads the manager, scan result,
 * password and join point from its state array in that order and runs cacheScanResultAndPassword.
 */
package com.galvevio.master.manager.wifi;

import android.net.wifi.ScanResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure11  extends AroundClosure {
public SszWifiManager$AjcClosure11(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.cacheScanResultAndPassword((SszWifiManager)state[0],(ScanResult) state[1],(String) state[2],(JoinPoint) state[3]);
		}
		return null;
	}
}
