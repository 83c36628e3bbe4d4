/*
 * Holds a proxy and its join point for realmGet$questionType. run calls getQuestionTypeValue and
 * boxes the int, so the advice can pass it back as an Object.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;

public class PaperAnswerRealmBeanRealmProxy$GetQuestionTypeClosure extends AroundClosure
{
	public PaperAnswerRealmBeanRealmProxy$GetQuestionTypeClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args)
	{
		java.lang.Object[] state = this.state;
		return org.aspectj.runtime.internal.Conversions.intObject(
			PaperAnswerRealmBeanRealmProxy.getQuestionTypeValue((io.realm.PaperAnswerRealmBeanRealmProxy) state[0],
				(org.aspectj.lang.JoinPoint) state[1]));
	}
}
