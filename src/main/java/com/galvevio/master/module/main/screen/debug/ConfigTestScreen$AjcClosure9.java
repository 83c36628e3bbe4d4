/*
 * Closure that calls triggerLocalPatch with the screen from state index 0 and the join point from
 * index 1, returning null for the void callback.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigTestScreen$AjcClosure9
		extends AroundClosure
{
	public ConfigTestScreen$AjcClosure9(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		ConfigTestScreen.triggerLocalPatch((ConfigTestScreen)state[0], (JoinPoint)state[1]);
		return null;
	}
}
