/*
 * Around-closure for ContentView.initComponent: run unpacks the {view, join point} state built in
 * initComponent and calls initComponentBody, then returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanConditionScreen$ContentView$AjcClosure1 extends AroundClosure {
    public TestBookScannerScanConditionScreen$ContentView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanConditionScreen.ContentView.initComponentBody((TestBookScannerScanConditionScreen.ContentView) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
