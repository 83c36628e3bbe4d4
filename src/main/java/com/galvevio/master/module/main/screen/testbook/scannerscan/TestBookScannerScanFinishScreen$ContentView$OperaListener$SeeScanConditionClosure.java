/*
 * Closure whose run, reached when the around advice proceeds, calls
 * OperaListener.seeScanConditionBody with the listener and join point stored in state, ignores its
 * own args and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanFinishScreen$ContentView$OperaListener$SeeScanConditionClosure extends AroundClosure {
    public TestBookScannerScanFinishScreen$ContentView$OperaListener$SeeScanConditionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        TestBookScannerScanFinishScreen$ContentView$OperaListener.seeScanConditionBody(
                (TestBookScannerScanFinishScreen$ContentView$OperaListener) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
