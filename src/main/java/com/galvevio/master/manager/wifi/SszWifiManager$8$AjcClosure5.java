/*
 * Around-advice closure for SszWifiManager$8.onNext: unpacks the subscriber, the emitted value and
 * the join point, and runs invokeNetworkSuccessAction.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$8$AjcClosure5  extends AroundClosure {
public SszWifiManager$8$AjcClosure5(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager$8.invokeNetworkSuccessAction((SszWifiManager$8)state[0],state[1],(JoinPoint) state[2]);
		}
		return null;
	}
}
