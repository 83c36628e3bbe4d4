/*
 * Around-advice closure that runs doCreateOrUpdateUsingJsonObject with the values captured at
 * construction and returns the object it creates.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ExercisePaperReportRealmBeanRealmProxy$CreateFromJsonObjectClosure extends AroundClosure {
    public ExercisePaperReportRealmBeanRealmProxy$CreateFromJsonObjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the packing order in createOrUpdateUsingJsonObject (realm, JSON object,
        // boxed update flag, join point), and Conversions unboxes the flag.
        return ExercisePaperReportRealmBeanRealmProxy.doCreateOrUpdateUsingJsonObject((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
