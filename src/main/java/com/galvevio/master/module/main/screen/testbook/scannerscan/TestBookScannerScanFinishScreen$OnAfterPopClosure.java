/*
 * Closure that, when the around advice proceeds, runs onDetachBody for the screen and join point
 * held in its state array, then returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanFinishScreen$OnAfterPopClosure extends AroundClosure {
    public TestBookScannerScanFinishScreen$OnAfterPopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        TestBookScannerScanFinishScreen.onDetachBody((TestBookScannerScanFinishScreen) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
