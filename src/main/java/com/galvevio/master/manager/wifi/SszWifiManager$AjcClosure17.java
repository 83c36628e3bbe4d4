/*
 * Around-advice closure for the two-argument connectScanner: unpacks the manager, the success and
 * failure actions, and the join point from its state array, in that order, and runs
 * connectLastScanner.
 */
package com.galvevio.master.manager.wifi;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure17  extends AroundClosure {
public SszWifiManager$AjcClosure17(Object[] args) {
		super(args);
	}

public Object run(Object[] args) throws Throwable {
		Object[] state = getState();
		{
			SszWifiManager.connectLastScanner((SszWifiManager)state[0],(SszAction0) state[1],(SszAction1) state[2],(JoinPoint) state[3]);
		}
		return null;
	}
}
