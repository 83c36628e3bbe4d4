/*
 * Closure that SafeAspectJ's around advice runs to unregister the manager's receiver; its state
 * holds the manager, then its join point.
 */
package com.galvevio.master.manager.network;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkManagerUnregisterClosure extends AroundClosure{

    public NetworkManagerUnregisterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetworkManager.unregisterReceiver((NetworkManager)state[0],(JoinPoint)state[1]);
        return null;
    }
}
