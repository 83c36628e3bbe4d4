/*
 * Holds the proxy and the join point in its state array; run forwards them to initProxyState and
 * returns null because that call returns nothing.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuitPaperRealmBeanRealmProxy$InjectContextClosure extends AroundClosure {
	public SuitPaperRealmBeanRealmProxy$InjectContextClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SuitPaperRealmBeanRealmProxy.initProxyState((SuitPaperRealmBeanRealmProxy)state[0], (JoinPoint) state[1]);
		return null;
	}
}
