/*
 * Around closure for createOrUpdateUsingJsonObjectBody; run takes the realm, the JSON object, the
 * boxed update flag and the join point from slots 0 to 3, and unboxes the flag with
 * Conversions.booleanValue before the call.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class HolidayPaperDetailRealmBeanRealmProxy$AjcClosure7 extends AroundClosure {
    public HolidayPaperDetailRealmBeanRealmProxy$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return HolidayPaperDetailRealmBeanRealmProxy.createOrUpdateUsingJsonObjectBody((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
