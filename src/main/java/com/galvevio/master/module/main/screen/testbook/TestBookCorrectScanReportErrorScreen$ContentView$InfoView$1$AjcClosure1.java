/*
 * Around closure for the submit click: state holds the listener, the clicked view and the join
 * point in that order, matching the array built in onClick, and run passes them to
 * handleSubmitClick, returning null.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1$AjcClosure1 extends AroundClosure {
    public TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1.handleSubmitClick((TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
