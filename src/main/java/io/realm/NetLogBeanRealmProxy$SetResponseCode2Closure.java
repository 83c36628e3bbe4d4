/*
 * Unboxes slot 1 with Conversions.intValue, then runs setResponseCode2 with the proxy from slot 0
 * and the join point from slot 2, matching the order realmSet$responseCode packs them. It returns
 * null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBeanRealmProxy$SetResponseCode2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$SetResponseCode2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        NetLogBeanRealmProxy.setResponseCode2((NetLogBeanRealmProxy) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
