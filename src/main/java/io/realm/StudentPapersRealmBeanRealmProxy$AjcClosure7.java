/*
 * Lets the around advice on createOrUpdateUsingJsonObject proceed into fromJsonObject, reading
 * realm, JSON object, update flag and join point by position.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class StudentPapersRealmBeanRealmProxy$AjcClosure7 extends AroundClosure {
    public StudentPapersRealmBeanRealmProxy$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes the Boolean that the caller stored with booleanObject.
        return StudentPapersRealmBeanRealmProxy.fromJsonObject((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
