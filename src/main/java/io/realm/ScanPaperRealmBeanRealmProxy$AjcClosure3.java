/*
 * Around-advice closure for the JSONObject import. Its run method takes the Realm, the JSONObject,
 * a boxed flag unboxed by Conversions and the join point from its state array. It returns whatever
 * createOrUpdateFromJson returns.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ScanPaperRealmBeanRealmProxy$AjcClosure3 extends AroundClosure {
    public ScanPaperRealmBeanRealmProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScanPaperRealmBeanRealmProxy.createOrUpdateFromJson((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
