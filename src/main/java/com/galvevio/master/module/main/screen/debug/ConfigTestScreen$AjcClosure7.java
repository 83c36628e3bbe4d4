/*
 * Closure that calls sendDebugConfig with the screen from state index 0 and the join point from
 * index 1, returning null for the void callback.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigTestScreen$AjcClosure7
		extends AroundClosure
{
	public ConfigTestScreen$AjcClosure7(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		ConfigTestScreen.sendDebugConfig((ConfigTestScreen)state[0], (JoinPoint)state[1]);
		return null;
	}
}
