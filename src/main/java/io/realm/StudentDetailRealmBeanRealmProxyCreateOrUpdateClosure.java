/*
 * Adapts createOrUpdateUsingJsonObject: run reads the Realm, JSONObject, boxed update flag and
 * JoinPoint from state indices 0 to 3. It unboxes the flag with Conversions.booleanValue, then
 * calls createOrUpdateFromJsonObject.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class StudentDetailRealmBeanRealmProxyCreateOrUpdateClosure extends AroundClosure {
    public StudentDetailRealmBeanRealmProxyCreateOrUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentDetailRealmBeanRealmProxy.createOrUpdateFromJsonObject(((Realm)state[0]),(JSONObject)state[1],Conversions.booleanValue(state[2]),(JoinPoint)state[3]);
    }
}
