/*
 * Holds a proxy, the boxed new value and the join point for realmSet$questionNo. run unboxes the
 * value at index 1, calls setQuestionNoValue and returns null.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;

public class PaperAnswerRealmBeanRealmProxy$SetQuestionNoClosure extends AroundClosure
{
	public PaperAnswerRealmBeanRealmProxy$SetQuestionNoClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args)
	{
		java.lang.Object[] state = this.state;
		PaperAnswerRealmBeanRealmProxy.setQuestionNoValue((io.realm.PaperAnswerRealmBeanRealmProxy) state[0],
			org.aspectj.runtime.internal.Conversions.intValue(state[1]),
			(org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
