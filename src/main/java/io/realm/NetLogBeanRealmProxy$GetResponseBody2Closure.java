/*
 * Runs getResponseBody2 with the proxy and join point from state slots 0 and 1, as packed by
 * realmGet$responseBody, and returns the string unchanged.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBeanRealmProxy$GetResponseBody2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$GetResponseBody2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        return NetLogBeanRealmProxy.getResponseBody2((NetLogBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
