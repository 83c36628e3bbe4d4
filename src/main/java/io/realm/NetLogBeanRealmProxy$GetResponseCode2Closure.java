/*
 * Runs getResponseCode2 on the proxy and join point held in state slots 0 and 1. It boxes the int
 * with Conversions.intObject because run must return an Object.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBeanRealmProxy$GetResponseCode2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$GetResponseCode2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        return Conversions.intObject(NetLogBeanRealmProxy.getResponseCode2((NetLogBeanRealmProxy) state[0], (JoinPoint) state[1]));
    }
}
