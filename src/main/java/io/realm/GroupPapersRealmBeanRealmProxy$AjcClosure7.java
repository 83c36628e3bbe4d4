/*
 * Around-advice closure for createOrUpdateUsingJsonObject: run unpacks realm, JSON object, boxed
 * update flag and join point from state, unboxes the flag and returns what createOrUpdateFromJson
 * builds.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class GroupPapersRealmBeanRealmProxy$AjcClosure7 extends AroundClosure {
    public GroupPapersRealmBeanRealmProxy$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        return GroupPapersRealmBeanRealmProxy.createOrUpdateFromJson((Realm) obj[0], (JSONObject) obj[1], Conversions.booleanValue(obj[2]), (JoinPoint) obj[3]);
    }
}
