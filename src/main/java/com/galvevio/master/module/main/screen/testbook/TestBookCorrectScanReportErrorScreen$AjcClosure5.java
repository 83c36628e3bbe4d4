/*
 * Around closure for the detach hook: run passes the screen in state[0] and the join point in
 * state[1] to resetAfterPop and returns null, as the hook has no result.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScanReportErrorScreen$AjcClosure5 extends AroundClosure {
    public TestBookCorrectScanReportErrorScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookCorrectScanReportErrorScreen.resetAfterPop((TestBookCorrectScanReportErrorScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
