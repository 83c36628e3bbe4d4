/*
 * A closure that the around-advice runs for createOrUpdateUsingJsonObject. It unpacks the realm,
 * the JSON object, the boxed update flag (unboxed with Conversions.booleanValue) and the join
 * point, then returns the result of buildFromJsonObject.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class GroupConditionRealmBeanRealmProxy$AjcClosure7 extends AroundClosure {
    public GroupConditionRealmBeanRealmProxy$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        return GroupConditionRealmBeanRealmProxy.buildFromJsonObject((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
