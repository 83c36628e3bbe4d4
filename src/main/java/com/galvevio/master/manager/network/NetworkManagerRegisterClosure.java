/*
 * Closure that SafeAspectJ's around advice runs to register the manager's receiver; its state must
 * hold the manager, then its join point.
 */
package com.galvevio.master.manager.network;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkManagerRegisterClosure extends AroundClosure{

    public NetworkManagerRegisterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetworkManager.registerReceiver((NetworkManager)state[0],(JoinPoint)state[1]);
        return null;
    }
}
