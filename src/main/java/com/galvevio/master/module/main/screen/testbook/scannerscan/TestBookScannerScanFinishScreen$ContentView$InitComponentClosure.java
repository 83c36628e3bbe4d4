/*
 * Closure that the around advice invokes to run ContentView.initComponentBody; the view and join
 * point it needs come from the state array captured at construction, and the args passed to run
 * are ignored.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanFinishScreen$ContentView$InitComponentClosure extends AroundClosure {
    public TestBookScannerScanFinishScreen$ContentView$InitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The casts rely on the {view, joinPoint} order that initComponent uses to build the
        // array.
        TestBookScannerScanFinishScreen.ContentView.initComponentBody(
                (TestBookScannerScanFinishScreen.ContentView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
