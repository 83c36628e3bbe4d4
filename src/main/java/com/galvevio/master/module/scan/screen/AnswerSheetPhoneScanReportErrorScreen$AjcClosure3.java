/*
 * Lets AspectJ around advice continue into the content-building body of the report-error screen.
 * Its run method takes the screen and join point from the captured state and returns the view that
 * was built.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerSheetPhoneScanReportErrorScreen$AjcClosure3 extends AroundClosure { public AnswerSheetPhoneScanReportErrorScreen$AjcClosure3(Object[] args) { super(args); }
    public Object run(Object[] args) { Object[] state = this.state;    AnswerSheetPhoneScanReportErrorScreen screen = (AnswerSheetPhoneScanReportErrorScreen) state[0];    return AnswerSheetPhoneScanReportErrorScreen.createContentContainerBody(screen, (JoinPoint) state[1]); }
}
