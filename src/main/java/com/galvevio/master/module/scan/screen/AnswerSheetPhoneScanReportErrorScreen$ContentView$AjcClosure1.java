/*
 * Connects AspectJ around advice to the static body that builds the content view. Its run method
 * casts state slot zero to the view and slot one to the join point, returns null, and passes on
 * anything that body throws.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerSheetPhoneScanReportErrorScreen$ContentView$AjcClosure1 extends AroundClosure { public AnswerSheetPhoneScanReportErrorScreen$ContentView$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) throws Throwable { Object[] state = this.state;    AnswerSheetPhoneScanReportErrorScreen.ContentView contentView = (AnswerSheetPhoneScanReportErrorScreen.ContentView) state[0];    AnswerSheetPhoneScanReportErrorScreen.ContentView.initComponentBody(contentView, (JoinPoint) state[1]);    return null; }
}
