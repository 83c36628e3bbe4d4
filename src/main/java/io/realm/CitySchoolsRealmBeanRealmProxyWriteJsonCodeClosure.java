/*
 * Around-closure for writing jsonCode: its state holds the proxy, the new value and the join
 * point, and run passes them to writeJsonCode, returning null since the write yields no value.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitySchoolsRealmBeanRealmProxyWriteJsonCodeClosure extends AroundClosure
{
    public CitySchoolsRealmBeanRealmProxyWriteJsonCodeClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        CitySchoolsRealmBeanRealmProxy.writeJsonCode((CitySchoolsRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
