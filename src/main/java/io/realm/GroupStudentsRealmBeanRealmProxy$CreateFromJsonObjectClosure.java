/*
 * Runs the body of createOrUpdateUsingJsonObject when the SafeAspectJ around advice proceeds. It
 * unpacks the Realm, the JSONObject, the boxed update flag and the join point from state slots 0
 * to 3, in the order createOrUpdateUsingJsonObject packs them, and returns the created or updated
 * object.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class GroupStudentsRealmBeanRealmProxy$CreateFromJsonObjectClosure extends AroundClosure {
    public GroupStudentsRealmBeanRealmProxy$CreateFromJsonObjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Realm realm = (Realm) state[0];
        JSONObject json = (JSONObject) state[1];
        boolean update = Conversions.booleanValue(state[2]);
        return GroupStudentsRealmBeanRealmProxy.createFromJsonObject(realm, json, update, (JoinPoint) state[3]);
    }
}
