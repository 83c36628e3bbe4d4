/*
 * Holds the proxy, the new string and the join point in its state array; run forwards them to
 * writeJsonCode and returns null since that call returns nothing.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuitPaperRealmBeanRealmProxy$SetJsonCodeClosure extends AroundClosure {
	public SuitPaperRealmBeanRealmProxy$SetJsonCodeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SuitPaperRealmBeanRealmProxy.writeJsonCode((SuitPaperRealmBeanRealmProxy)state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
