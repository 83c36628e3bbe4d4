/*
 * Holds a proxy and its join point for realm$injectObjectContext. run passes them to
 * initProxyState and returns null, since the woven method is void.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;

public class PaperAnswerRealmBeanRealmProxy$InjectContextClosure extends AroundClosure
{
	public PaperAnswerRealmBeanRealmProxy$InjectContextClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args)
	{
		java.lang.Object[] state = this.state;
		PaperAnswerRealmBeanRealmProxy.initProxyState((io.realm.PaperAnswerRealmBeanRealmProxy) state[0], org.aspectj.lang.JoinPoint.class.cast(state[1]));
		return null;
	}
}
