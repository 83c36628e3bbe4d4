/*
 * Holds the Realm, the JsonReader and the join point in its state array, and run forwards them to
 * createFromJsonStream, returning the object it builds.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuitPaperRealmBeanRealmProxy$CreateFromJsonStreamClosure extends AroundClosure {
	public SuitPaperRealmBeanRealmProxy$CreateFromJsonStreamClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return SuitPaperRealmBeanRealmProxy.createFromJsonStream((Realm)state[0], (JsonReader)state[1], (JoinPoint) state[2]);
	}
}
