/*
 * Passes the proxy from slot 0, the string from slot 1 and the join point from slot 2 to
 * setResponseMessage2, in the order realmSet$responseMessage packs them. It returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBeanRealmProxy$SetResponseMessage2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$SetResponseMessage2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        NetLogBeanRealmProxy.setResponseMessage2((NetLogBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
