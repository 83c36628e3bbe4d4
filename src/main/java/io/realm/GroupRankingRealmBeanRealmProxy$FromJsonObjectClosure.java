/*
 * Carries the arguments of createOrUpdateUsingJsonObject into the SafeAspectJ around advice; run
 * unpacks the Realm, JSONObject, boxed boolean and JoinPoint from its state array, in the order
 * the caller stored them, and returns the result of fromJsonObject.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class GroupRankingRealmBeanRealmProxy$FromJsonObjectClosure extends AroundClosure {

    public GroupRankingRealmBeanRealmProxy$FromJsonObjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GroupRankingRealmBeanRealmProxy.fromJsonObject((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
