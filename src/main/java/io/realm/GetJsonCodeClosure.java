/*
 * Wraps getJsonCodeField for around advice: run reads the proxy and join point, in that order,
 * from the state array stored at construction and returns the column value.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJsonCodeClosure extends AroundClosure {
	public GetJsonCodeClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] params = this.state;
		return StudentPapersProfileReportRealmBeanRealmProxy.getJsonCodeField((StudentPapersProfileReportRealmBeanRealmProxy)params[0],(JoinPoint) params[1]);
	}
}
