/*
 * Closure for getAnswerSheetPhoneScanReportErrorScreen: when the advice proceeds, run reads the
 * stored state array (factory at 0, join point at 1) and returns the cached or newly created
 * screen, typed as Screen.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanViewFactory$AnswerSheetPhoneScanReportErrorScreenClosure extends AroundClosure {

    public ScanViewFactory$AnswerSheetPhoneScanReportErrorScreenClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ScanViewFactory factory = (ScanViewFactory)state[0];
        return ScanViewFactory.createAnswerSheetPhoneScanReportErrorScreen(factory, (JoinPoint) state[1]);
    }
}
