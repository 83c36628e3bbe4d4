/*
 * Runs getResponseLength2 on the proxy and join point in state slots 0 and 1. It boxes the long
 * through Conversions.longObject, and realmGet$responseLength unboxes it again.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBeanRealmProxy$GetResponseLength2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$GetResponseLength2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        return Conversions.longObject(NetLogBeanRealmProxy.getResponseLength2((NetLogBeanRealmProxy) state[0], (JoinPoint) state[1]));
    }
}
