/*
 * Holds the realm, JSON object, boxed update flag and join point for
 * createOrUpdateUsingJsonObject. run unboxes the flag at index 2 and returns the result of
 * createFromJson with the others.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;

public class PaperAnswerRealmBeanRealmProxy$CreateOrUpdateJsonClosure extends AroundClosure
{
	public PaperAnswerRealmBeanRealmProxy$CreateOrUpdateJsonClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args)
	{
		java.lang.Object[] state = this.state;
		return PaperAnswerRealmBeanRealmProxy.createFromJson((io.realm.Realm) state[0],
			(org.json.JSONObject) state[1], org.aspectj.runtime.internal.Conversions.booleanValue(
				state[2]), (org.aspectj.lang.JoinPoint) state[3]);
	}
}
