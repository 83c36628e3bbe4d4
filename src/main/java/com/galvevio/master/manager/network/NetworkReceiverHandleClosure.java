/*
 * Closure that SafeAspectJ's around advice runs to pass a broadcast to handleConnectivityChange;
 * its state must be receiver, context, intent and join point, in that order, to match the casts.
 */
package com.galvevio.master.manager.network;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkReceiverHandleClosure extends AroundClosure{

    public NetworkReceiverHandleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetworkManager.NetworkReceiver.handleConnectivityChange((NetworkManager.NetworkReceiver)state[0],(Context)state[1],(Intent)state[2],(JoinPoint)state[3]);
        return null;
    }
}
