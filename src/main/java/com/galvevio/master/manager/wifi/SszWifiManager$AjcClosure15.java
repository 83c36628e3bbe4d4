/*
 * Around-advice closure for the four-argument connectScanner: unpacks the manager, scan result,
 * password, success and failure actions, and the join point, in the order connectScanner stored
 * them, and runs connectScannerInternal.
 */
package com.galvevio.master.manager.wifi;

import android.net.wifi.ScanResult;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure15  extends AroundClosure {
public SszWifiManager$AjcClosure15(Object[] args) {
		super(args);
	}

public Object run(Object[] args) throws Throwable {
		Object[] state = getState();
		{
			SszWifiManager.connectScannerInternal((SszWifiManager)state[0],(ScanResult) state[1],(String) state[2],(SszAction0) state[3],(SszAction1) state[4],(JoinPoint) state[5]);
		}
		return null;
	}
}
