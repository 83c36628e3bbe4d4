/*
 * Lets the around advice run createOrUpdateFromJson; state holds realm, JSON object, the update
 * flag boxed as a Boolean and the join point, and Conversions.booleanValue unboxes the flag.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure7 extends AroundClosure {
    public HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HolidayPaperStudentsDetailRealmBeanRealmProxy.createOrUpdateFromJson((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
