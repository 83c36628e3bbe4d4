/*
 * Lets SafeAspectJ around advice proceed into ContentView.inflateViews for the view in state slot
 * 0; there is no result, so run returns null.
 */
package com.galvevio.base.ui;

import org.aspectj.runtime.internal.AroundClosure;

public class InflateViewsClosure extends AroundClosure {

	public InflateViewsClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		NetCheckScreen.ContentView contentView = (NetCheckScreen.ContentView)state[0];
    NetCheckScreen.ContentView.inflateViews(contentView);
    return null;
	}
}
