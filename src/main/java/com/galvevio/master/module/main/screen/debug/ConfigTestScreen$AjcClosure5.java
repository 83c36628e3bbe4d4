/*
 * Closure that reads state in the order screen, account, phone, join point, matching the array
 * built in onAccountSelected, and then calls sendAccountSelected.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigTestScreen$AjcClosure5
		extends AroundClosure
{
	public ConfigTestScreen$AjcClosure5(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		ConfigTestScreen.sendAccountSelected((ConfigTestScreen)state[0], (String)state[1],
				(String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
