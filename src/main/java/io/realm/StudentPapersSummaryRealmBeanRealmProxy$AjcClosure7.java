package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

/**
 * Around-advice body for createOrUpdateUsingJsonObject. state holds the realm, the json, the boxed
 * update flag and the join point, in that order.
 */
public class StudentPapersSummaryRealmBeanRealmProxy$AjcClosure7 extends AroundClosure {
    public StudentPapersSummaryRealmBeanRealmProxy$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentPapersSummaryRealmBeanRealmProxy.createFromJson((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
