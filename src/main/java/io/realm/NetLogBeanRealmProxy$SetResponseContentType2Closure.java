/*
 * Passes the proxy from slot 0, the string from slot 1 and the join point from slot 2 to
 * setResponseContentType2, in the order realmSet$responseContentType packs them. It returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBeanRealmProxy$SetResponseContentType2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$SetResponseContentType2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        NetLogBeanRealmProxy.setResponseContentType2((NetLogBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
