/*
 * Supplies the action bar for the report-error screen to AspectJ around advice. Its run method
 * ignores the argument array and takes the screen and join point from the captured state.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerSheetPhoneScanReportErrorScreen$AjcClosure1 extends AroundClosure { public AnswerSheetPhoneScanReportErrorScreen$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) { Object[] state = this.state;    AnswerSheetPhoneScanReportErrorScreen screen = (AnswerSheetPhoneScanReportErrorScreen) state[0];    return AnswerSheetPhoneScanReportErrorScreen.createMainActionBarBody(screen, (JoinPoint) state[1]); }
}
