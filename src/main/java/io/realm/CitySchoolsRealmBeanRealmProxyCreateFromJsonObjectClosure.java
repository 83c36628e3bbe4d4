/*
 * Around-closure for the JSON-object factory: its state array holds the realm, the JSON object,
 * the boxed update flag and the join point; when run, it unboxes the flag and calls
 * createFromJsonObjectBody, ignoring its own arguments.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class CitySchoolsRealmBeanRealmProxyCreateFromJsonObjectClosure extends AroundClosure
{
    public CitySchoolsRealmBeanRealmProxyCreateFromJsonObjectClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CitySchoolsRealmBeanRealmProxy.createFromJsonObjectBody((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
