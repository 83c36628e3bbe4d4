/*
 * Wraps a NetCheckScreen so SafeAspectJ around advice can proceed into
 * NetCheckScreen.buildContent, reading the screen from state slot 0.
 */
package com.galvevio.base.ui;

import org.aspectj.runtime.internal.AroundClosure;

public class BuildContentClosure extends AroundClosure {

	public BuildContentClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		NetCheckScreen screen = (NetCheckScreen)state[0];
		return NetCheckScreen.buildContent(screen);
	}
}
