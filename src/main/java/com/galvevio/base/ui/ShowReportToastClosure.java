/*
 * Lets SafeAspectJ around advice proceed into ReportSpan.showReportToast, reading the span from
 * state slot 0 and the clicked view from slot 1.
 */
package com.galvevio.base.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ShowReportToastClosure extends AroundClosure {

	public ShowReportToastClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(Object[] args) {
		Object[] state = this.state;
		ReportSpan span = (ReportSpan)state[0];
		View widget = (View)state[1];
    ReportSpan.showReportToast(span, widget);
    return null;
	}
}
