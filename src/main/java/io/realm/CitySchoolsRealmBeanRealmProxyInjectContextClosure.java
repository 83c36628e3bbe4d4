/*
 * Around-closure for context injection: its state holds the proxy and the join point, and run
 * calls initProxyState on that proxy and returns null, since injection yields no value.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitySchoolsRealmBeanRealmProxyInjectContextClosure extends AroundClosure
{
    public CitySchoolsRealmBeanRealmProxyInjectContextClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        CitySchoolsRealmBeanRealmProxy.initProxyState((CitySchoolsRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
