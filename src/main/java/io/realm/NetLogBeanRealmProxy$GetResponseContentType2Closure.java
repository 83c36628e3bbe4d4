/*
 * Runs getResponseContentType2 with the proxy and join point from state slots 0 and 1, as packed
 * by realmGet$responseContentType, and returns the string unchanged.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBeanRealmProxy$GetResponseContentType2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$GetResponseContentType2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        return NetLogBeanRealmProxy.getResponseContentType2((NetLogBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
