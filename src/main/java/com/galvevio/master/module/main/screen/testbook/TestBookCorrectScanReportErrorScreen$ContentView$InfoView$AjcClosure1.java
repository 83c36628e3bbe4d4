/*
 * Around closure for InfoView.initComponent: it keeps the array built there, and run passes the
 * InfoView in state[0] and the join point in state[1] to buildLayout, returning null.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScanReportErrorScreen$ContentView$InfoView$AjcClosure1 extends AroundClosure {
    public TestBookCorrectScanReportErrorScreen$ContentView$InfoView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookCorrectScanReportErrorScreen.ContentView.InfoView.buildLayout((TestBookCorrectScanReportErrorScreen.ContentView.InfoView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
