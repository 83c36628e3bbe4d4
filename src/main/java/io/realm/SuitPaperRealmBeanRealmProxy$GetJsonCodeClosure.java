/*
 * Holds the proxy and the join point in its state array, and run forwards them to readJsonCode,
 * returning the jsonCode string it reads.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuitPaperRealmBeanRealmProxy$GetJsonCodeClosure extends AroundClosure {
	public SuitPaperRealmBeanRealmProxy$GetJsonCodeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return SuitPaperRealmBeanRealmProxy.readJsonCode((SuitPaperRealmBeanRealmProxy)state[0], (JoinPoint) state[1]);
	}
}
