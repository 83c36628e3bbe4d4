/*
 * Holds a proxy and its join point for realmGet$questionNo. run calls getQuestionNoValue and boxes
 * the int it returns, because the around advice passes only Object values back.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;

public class PaperAnswerRealmBeanRealmProxy$GetQuestionNoClosure extends AroundClosure
{
	public PaperAnswerRealmBeanRealmProxy$GetQuestionNoClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args)
	{
		java.lang.Object[] state = this.state;
		return org.aspectj.runtime.internal.Conversions.intObject(
			PaperAnswerRealmBeanRealmProxy.getQuestionNoValue((io.realm.PaperAnswerRealmBeanRealmProxy) state[0],
				(org.aspectj.lang.JoinPoint) state[1]));
	}
}
