/*
 * Around closure for ContentView.initComponent: run passes the view in state[0] and the join point
 * in state[1] to buildLayout, declaring Throwable because buildLayout does, and returns null.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScanReportErrorScreen$ContentView$AjcClosure1 extends AroundClosure {
    public TestBookCorrectScanReportErrorScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TestBookCorrectScanReportErrorScreen.ContentView.buildLayout((TestBookCorrectScanReportErrorScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
