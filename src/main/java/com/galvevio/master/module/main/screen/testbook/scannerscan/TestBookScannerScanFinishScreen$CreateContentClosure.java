/*
 * Closure that, when the around advice proceeds, returns the result of createContentContainerBody
 * for the screen and join point held in its state array.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanFinishScreen$CreateContentClosure extends AroundClosure {
    public TestBookScannerScanFinishScreen$CreateContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        return TestBookScannerScanFinishScreen.createContentContainerBody((TestBookScannerScanFinishScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
