/*
 * Around-advice closure for disconnectScanner: unpacks the manager, the WifiInfo and the join
 * point from its state array and runs disconnectAndForget.
 */
package com.galvevio.master.manager.wifi;

import android.net.wifi.WifiInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure23  extends AroundClosure {
public SszWifiManager$AjcClosure23(Object[] args) {
		super(args);
	}

public Object run(Object[] args) throws Throwable {
		Object[] state = getState();
		{
			SszWifiManager.disconnectAndForget((SszWifiManager)state[0],(WifiInfo) state[1],(JoinPoint) state[2]);
		}
		return null;
	}
}
