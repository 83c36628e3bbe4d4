/*
 * Carries the {proxy, join point} array packed by realm$injectObjectContext. When the aspect
 * proceeds, it runs initProxyState on those two slots and returns null, since that method produces
 * no value.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBeanRealmProxy$InitProxyStateClosure extends AroundClosure {
    public NetLogBeanRealmProxy$InitProxyStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        NetLogBeanRealmProxy.initProxyState((NetLogBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
