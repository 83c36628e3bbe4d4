/*
 * Closure that runs createActionBar for the advice. It reads the screen from state index 0 and the
 * join point from index 1, and ignores the run argument.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigTestScreen$AjcClosure1
		extends AroundClosure
{
	public ConfigTestScreen$AjcClosure1(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return ConfigTestScreen.createActionBar((ConfigTestScreen)state[0], (JoinPoint)state[1]);
	}
}
