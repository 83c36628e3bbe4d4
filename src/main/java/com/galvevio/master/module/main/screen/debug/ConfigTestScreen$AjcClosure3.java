/*
 * Closure that calls createContentView with the screen at state index 0 and returns the built
 * ViewGroup to the advice.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigTestScreen$AjcClosure3
		extends AroundClosure
{
	public ConfigTestScreen$AjcClosure3(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return ConfigTestScreen.createContentView((ConfigTestScreen)state[0], (JoinPoint)state[1]);
	}
}
