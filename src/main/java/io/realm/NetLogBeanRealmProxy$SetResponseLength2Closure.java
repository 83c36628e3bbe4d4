/*
 * Unboxes the long in slot 1 with Conversions.longValue, then runs setResponseLength2 with the
 * proxy from slot 0 and the join point from slot 2. It returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBeanRealmProxy$SetResponseLength2Closure extends AroundClosure {
    public NetLogBeanRealmProxy$SetResponseLength2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        NetLogBeanRealmProxy.setResponseLength2((NetLogBeanRealmProxy) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
