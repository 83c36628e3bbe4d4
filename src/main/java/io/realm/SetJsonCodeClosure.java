/*
 * Wraps setJsonCodeField for around advice: run unpacks the proxy, the new value and the join
 * point from the stored state, performs the write and returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetJsonCodeClosure extends AroundClosure {
	public SetJsonCodeClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] params = this.state;
		StudentPapersProfileReportRealmBeanRealmProxy.setJsonCodeField((StudentPapersProfileReportRealmBeanRealmProxy)params[0],(String) params[1],(JoinPoint) params[2]);
		return null;
	}
}
