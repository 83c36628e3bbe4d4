/*
 * Around-advice closure for connectNetwork: unpacks the manager, the success and failure actions,
 * and the join point, in that order, and runs connectNetworkInternal.
 */
package com.galvevio.master.manager.wifi;

import com.galvevio.base.listener.action.SszAction0;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$AjcClosure25  extends AroundClosure {
public SszWifiManager$AjcClosure25(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager.connectNetworkInternal((SszWifiManager)state[0],(SszAction0) state[1],(SszAction0) state[2],(JoinPoint) state[3]);
		}
		return null;
	}
}
