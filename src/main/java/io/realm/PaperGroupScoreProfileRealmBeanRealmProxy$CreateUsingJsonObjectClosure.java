/*
 * Holds the arguments of a JSON-object create call so the around advice can run the real body
 * later. Its run method ignores its own args and unpacks the stored state instead.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class PaperGroupScoreProfileRealmBeanRealmProxy$CreateUsingJsonObjectClosure extends AroundClosure {
    public PaperGroupScoreProfileRealmBeanRealmProxy$CreateUsingJsonObjectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The index order must match the array that createOrUpdateUsingJsonObject builds: realm,
        // json, the boxed update flag, then the join point.
        return PaperGroupScoreProfileRealmBeanRealmProxy.createUsingJsonObjectInternal((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
