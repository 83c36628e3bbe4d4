/*
 * Around-advice closure for SszWifiManager$6.onCompleted: takes the subscriber and join point from
 * its state array and runs handleCompletedBody.
 */
package com.galvevio.master.manager.wifi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$6$AjcClosure1  extends AroundClosure {
public SszWifiManager$6$AjcClosure1(Object[] args) {
		super(args);
	}

public Object run(Object[] args) {
		Object[] state = getState();
		{
			SszWifiManager$6.handleCompletedBody((SszWifiManager$6)state[0],(JoinPoint) state[1]);
		}
		return null;
	}
}
