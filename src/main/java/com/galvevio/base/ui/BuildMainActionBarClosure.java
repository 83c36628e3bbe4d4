/*
 * Wraps a NetCheckScreen so SafeAspectJ around advice can proceed into
 * NetCheckScreen.buildMainActionBar, reading the screen from state slot 0.
 */
package com.galvevio.base.ui;

import org.aspectj.runtime.internal.AroundClosure;

public class BuildMainActionBarClosure extends AroundClosure {

	public BuildMainActionBarClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(Object[] args) {
		Object[] state = this.state;
		NetCheckScreen screen = (NetCheckScreen)state[0];
		return NetCheckScreen.buildMainActionBar(screen);
	}
}
