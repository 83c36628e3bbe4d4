/*
 * Holds the Realm, JSONObject, boxed update flag and join point in its state array; run unboxes
 * the flag and forwards all four to createFromJsonObject, returning the new object.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class SuitPaperRealmBeanRealmProxy$CreateFromJsonObjectClosure extends AroundClosure {
	public SuitPaperRealmBeanRealmProxy$CreateFromJsonObjectClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return SuitPaperRealmBeanRealmProxy.createFromJsonObject((Realm)state[0], (JSONObject)state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
	}
}
