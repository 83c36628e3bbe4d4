/*
 * Runs getResponseMessage2 with the proxy and join point from state slots 0 and 1, as packed by
 * realmGet$responseMessage, and returns the string unchanged.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBeanRealmProxy$GetResponseMessage2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$GetResponseMessage2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        return NetLogBeanRealmProxy.getResponseMessage2((NetLogBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
