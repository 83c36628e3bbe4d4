/*
 * Lets SafeAspectJ around advice proceed into JSON object parsing. run unpacks the Realm, the
 * JSONObject, the boxed update flag and the join point from state, in that order. It unboxes the
 * flag and returns the created object.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ClassStudentCountRealmObjectRealmProxy$AjcClosure3 extends AroundClosure {
    public ClassStudentCountRealmObjectRealmProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ClassStudentCountRealmObjectRealmProxy.createOrUpdateFromJson((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
