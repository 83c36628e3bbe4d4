/*
 * Lets SafeAspectJ around advice proceed into OpenSettingsSpan.openSettings, reading the span from
 * state slot 0 and the clicked view from slot 1.
 */
package com.galvevio.base.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenSettingsClosure extends AroundClosure {

	public OpenSettingsClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(Object[] args) {
		Object[] state = this.state;
		OpenSettingsSpan span = (OpenSettingsSpan)state[0];
		View widget = (View)state[1];
    OpenSettingsSpan.openSettings(span, widget);
    return null;
	}
}
