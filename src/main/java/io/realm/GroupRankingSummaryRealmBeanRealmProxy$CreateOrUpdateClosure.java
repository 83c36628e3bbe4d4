/*
 * An AspectJ around-closure whose run unpacks the saved state (realm, JSON object, boxed update
 * flag, join point), unboxes the flag and calls the proxy's JSON create-or-update body, returning
 * its result.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class GroupRankingSummaryRealmBeanRealmProxy$CreateOrUpdateClosure extends AroundClosure {
    public GroupRankingSummaryRealmBeanRealmProxy$CreateOrUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArray = this.state;
        return GroupRankingSummaryRealmBeanRealmProxy.createOrUpdateFromJson((Realm) objArray[0], (JSONObject) objArray[1], Conversions.booleanValue(objArray[2]), (JoinPoint) objArray[3]);
    }
}
