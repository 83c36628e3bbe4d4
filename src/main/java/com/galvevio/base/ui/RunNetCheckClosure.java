/*
 * Lets SafeAspectJ around advice proceed into NetCheckScreen.runNetCheck with the screen from
 * state slot 0 and the URL from slot 1.
 */
package com.galvevio.base.ui;

import org.aspectj.runtime.internal.AroundClosure;

public class RunNetCheckClosure extends AroundClosure {

	public RunNetCheckClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(Object[] args) {
		Object[] state = this.state;
		NetCheckScreen screen = (NetCheckScreen)state[0];
		String url = (String)state[1];
    NetCheckScreen.runNetCheck(screen, url);
    return null;
	}
}
