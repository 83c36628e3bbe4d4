/*
 * Runs createOrUpdateFromJsonBody when the around advice proceeds. It unpacks the realm, JSON
 * object, boxed update flag and join point from state, in that order, and returns the created
 * bean.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class CreateOrUpdateClosure extends AroundClosure {
    public CreateOrUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        return ArrangePapersRealmBeanRealmProxy.createOrUpdateFromJsonBody((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
