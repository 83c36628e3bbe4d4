package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body for parseFromJsonStream. Stored state holds the realm, the reader and the
 * join point, in that order.
 */
public class CreateFromJsonStreamClosure extends AroundClosure {
	public CreateFromJsonStreamClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] params = this.state;
		return StudentPapersProfileReportRealmBeanRealmProxy.parseFromJsonStream((Realm)params[0],(JsonReader) params[1],(JoinPoint) params[2]);
	}
}
