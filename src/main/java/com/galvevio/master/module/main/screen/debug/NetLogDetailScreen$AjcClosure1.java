/*
 * Closure that runs NetLogDetailScreen.createActionBar, reading the screen from state index 0 and
 * the join point from index 1.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogDetailScreen$AjcClosure1
		extends AroundClosure
{
	public NetLogDetailScreen$AjcClosure1(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return NetLogDetailScreen.createActionBar((NetLogDetailScreen)state[0], (JoinPoint)state[1]);
	}
}
