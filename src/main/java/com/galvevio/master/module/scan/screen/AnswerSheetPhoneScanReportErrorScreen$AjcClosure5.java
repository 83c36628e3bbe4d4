/*
 * Connects AspectJ around advice to the after-pop body of the report-error screen. It unpacks the
 * screen and join point from the captured state and returns null, because that body returns
 * nothing.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerSheetPhoneScanReportErrorScreen$AjcClosure5 extends AroundClosure { public AnswerSheetPhoneScanReportErrorScreen$AjcClosure5(Object[] args) { super(args); }
    public Object run(Object[] args) { Object[] state = this.state;    AnswerSheetPhoneScanReportErrorScreen screen = (AnswerSheetPhoneScanReportErrorScreen) state[0];    AnswerSheetPhoneScanReportErrorScreen.onAfterPopBody(screen, (JoinPoint) state[1]);    return null; }
}
