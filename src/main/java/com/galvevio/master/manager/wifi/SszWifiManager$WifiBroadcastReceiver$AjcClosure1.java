/*
 * Around-advice closure for WifiBroadcastReceiver.onReceive: unpacks the receiver, context, intent
 * and join point from its state array, in the order onReceive stored them, and runs
 * dispatchBroadcast.
 */
package com.galvevio.master.manager.wifi;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszWifiManager$WifiBroadcastReceiver$AjcClosure1  extends AroundClosure {
public SszWifiManager$WifiBroadcastReceiver$AjcClosure1(Object[] args) {
		super(args);
	}

public Object run(Object[] args) throws Throwable {
		Object[] state = getState();
		{
			SszWifiManager.WifiBroadcastReceiver.dispatchBroadcast((SszWifiManager.WifiBroadcastReceiver)state[0],(Context) state[1],(Intent) state[2],(JoinPoint) state[3]);
		}
		return null;
	}
}
