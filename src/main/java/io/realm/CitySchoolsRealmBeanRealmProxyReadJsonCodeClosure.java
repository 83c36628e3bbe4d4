/*
 * Around-closure for reading jsonCode: its state holds the proxy and the join point, and run
 * returns readJsonCode's string for that proxy, ignoring its own arguments.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitySchoolsRealmBeanRealmProxyReadJsonCodeClosure extends AroundClosure
{
    public CitySchoolsRealmBeanRealmProxyReadJsonCodeClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CitySchoolsRealmBeanRealmProxy.readJsonCode((CitySchoolsRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
