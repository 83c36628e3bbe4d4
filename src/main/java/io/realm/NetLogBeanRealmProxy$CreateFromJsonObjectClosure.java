/*
 * Unpacks the realm, the JSON object, the boxed update flag and the join point from slots 0 to 3,
 * in the order createOrUpdateUsingJsonObject packs them. It returns the object that
 * createFromJsonObject builds.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class NetLogBeanRealmProxy$CreateFromJsonObjectClosure extends AroundClosure {
    public NetLogBeanRealmProxy$CreateFromJsonObjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        return NetLogBeanRealmProxy.createFromJsonObject((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
