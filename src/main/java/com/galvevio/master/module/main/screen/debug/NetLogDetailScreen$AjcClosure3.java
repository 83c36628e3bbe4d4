/*
 * Closure that runs NetLogDetailScreen.createContentView and returns the scroll view it builds to
 * the advice.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogDetailScreen$AjcClosure3
		extends AroundClosure
{
	public NetLogDetailScreen$AjcClosure3(Object[] args)
	{
		super(args);
	}


	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return NetLogDetailScreen.createContentView((NetLogDetailScreen)state[0], (JoinPoint)state[1]);
	}
}
