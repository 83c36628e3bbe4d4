/*
 * Lets the SafeAspectJ around advice call parseFromJson. The constructor stores the packed Realm,
 * JSON object, boxed update flag and join point, and run unpacks them in that order, unboxing the
 * flag.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class CreateOrUpdateJsonClosure extends AroundClosure {
	public CreateOrUpdateJsonClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] params = this.state;
		return StudentPapersProfileReportRealmBeanRealmProxy.parseFromJson((Realm)params[0],(JSONObject) params[1],Conversions.booleanValue(params[2]),(JoinPoint) params[3]);
	}
}
