/*
 * Closure that, when the around advice proceeds, returns the action bar built by
 * createMainActionBarBody for the screen and join point held in state.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanFinishScreen$CreateMainActionBarClosure extends AroundClosure {
    public TestBookScannerScanFinishScreen$CreateMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return TestBookScannerScanFinishScreen.createMainActionBarBody((TestBookScannerScanFinishScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
