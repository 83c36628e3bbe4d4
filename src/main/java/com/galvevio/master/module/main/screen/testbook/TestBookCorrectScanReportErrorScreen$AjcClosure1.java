/*
 * Around closure for the action bar hook: it keeps the array built in createMainActionBar, and run
 * casts state[0] to the screen and state[1] to the join point and returns createActionBar's bar.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScanReportErrorScreen$AjcClosure1 extends AroundClosure {
    public TestBookCorrectScanReportErrorScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookCorrectScanReportErrorScreen.createActionBar((TestBookCorrectScanReportErrorScreen) state[0], (JoinPoint) state[1]);
    }
}
