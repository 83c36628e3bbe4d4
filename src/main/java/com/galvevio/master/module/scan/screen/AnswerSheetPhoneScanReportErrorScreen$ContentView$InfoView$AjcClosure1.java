/*
 * Connects AspectJ around advice to the static body that builds the info panel. It reads the panel
 * and its join point from the captured state and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$AjcClosure1 extends AroundClosure { public AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) { Object[] state = this.state;    AnswerSheetPhoneScanReportErrorScreen.ContentView.InfoView infoView = (AnswerSheetPhoneScanReportErrorScreen.ContentView.InfoView) state[0];    AnswerSheetPhoneScanReportErrorScreen.ContentView.InfoView.initComponentBody(infoView, (JoinPoint) state[1]);    return null; }
}
