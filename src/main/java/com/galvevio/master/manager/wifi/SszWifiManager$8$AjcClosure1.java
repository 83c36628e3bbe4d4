/*
 * Around-advice closure for SszWifiManager$8.onCompleted: takes the subscriber and join point from
 * its state array and runs handleCompletedBody.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$8$AjcClosure1  extends AroundClosure {
public SszWifiManager$8$AjcClosure1(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager$8.handleCompletedBody((SszWifiManager$8)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
