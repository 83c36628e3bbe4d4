/*
 * Around closure for the content hook: it keeps the array built in createContentContainer, and run
 * casts state[0] and state[1] and returns the ContentView that createContentView builds and
 * stores.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScanReportErrorScreen$AjcClosure3 extends AroundClosure {
    public TestBookCorrectScanReportErrorScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookCorrectScanReportErrorScreen.createContentView((TestBookCorrectScanReportErrorScreen) state[0], (JoinPoint) state[1]);
    }
}
