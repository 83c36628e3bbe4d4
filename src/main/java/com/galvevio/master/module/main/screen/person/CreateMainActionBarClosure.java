/*
 * Wraps a SettingInfoScreen and its JoinPoint so around advice can run the action-bar-building
 * body through run.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMainActionBarClosure extends AroundClosure
{
	public CreateMainActionBarClosure(Object[] state) {super(state);}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		{
			// Expects state[0] to be the screen and state[1] the JoinPoint; args is ignored.
			return SettingInfoScreen.createMainActionBarBody((SettingInfoScreen) state[0],(JoinPoint) state[1]);
		}
	}
}
