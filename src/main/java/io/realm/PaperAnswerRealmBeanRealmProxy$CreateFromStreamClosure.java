/*
 * Holds the realm, JSON reader and join point for createUsingJsonStream. When the SafeAspectJ
 * around advice proceeds, run reads them from state by position and returns the result of
 * createFromStream.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;

public class PaperAnswerRealmBeanRealmProxy$CreateFromStreamClosure extends AroundClosure
{
	public PaperAnswerRealmBeanRealmProxy$CreateFromStreamClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args)
	{
		java.lang.Object[] state = this.state;
		return PaperAnswerRealmBeanRealmProxy.createFromStream((io.realm.Realm) state[0], (android.util.JsonReader)
			state[1], (org.aspectj.lang.JoinPoint) state[2]);
	}
}
