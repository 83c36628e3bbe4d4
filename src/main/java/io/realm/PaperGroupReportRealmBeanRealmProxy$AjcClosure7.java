/*
 * Around closure for createOrUpdateUsingJsonObject: state holds the realm, the JSON object, the
 * boxed update flag and the join point. run unboxes the flag with Conversions.booleanValue and
 * returns createOrUpdateUsingJsonObjectInternal's result.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class PaperGroupReportRealmBeanRealmProxy$AjcClosure7 extends AroundClosure {
   public PaperGroupReportRealmBeanRealmProxy$AjcClosure7(Object[] args) {
		super(args);
	}
	 public Object run(Object[] args) {
Object[] state = this.state;
return PaperGroupReportRealmBeanRealmProxy.createOrUpdateUsingJsonObjectInternal((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
}
}
