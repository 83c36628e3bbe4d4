/*
 * Lets AspectJ around advice continue into the submit listener's body. Its run method reads the
 * listener, the clicked view and the join point from three state slots, in the order onClick packs
 * them, and returns null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1$AjcClosure1 extends AroundClosure { public AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) { Object[] state = this.state;    AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1 listener = (AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1) state[0];    AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1.submitErrorReport(listener, (View) state[1], (JoinPoint) state[2]);    return null; }
}
