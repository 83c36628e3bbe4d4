/*
 * Around-closure for the streaming JSON factory: its state holds the realm, the reader and the
 * join point, and run passes them to createFromJsonStreamBody, ignoring its own arguments.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitySchoolsRealmBeanRealmProxyCreateFromJsonStreamClosure extends AroundClosure
{
    public CitySchoolsRealmBeanRealmProxyCreateFromJsonStreamClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CitySchoolsRealmBeanRealmProxy.createFromJsonStreamBody((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
