/*
 * Closure for the toast toggle. It unboxes the Boolean at state index 1 with
 * Conversions.booleanValue, calls sendToastToggle, and returns null because the callback is void.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfigTestScreen$AjcClosure11
		extends AroundClosure
{
	public ConfigTestScreen$AjcClosure11(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		ConfigTestScreen.sendToastToggle((ConfigTestScreen)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
