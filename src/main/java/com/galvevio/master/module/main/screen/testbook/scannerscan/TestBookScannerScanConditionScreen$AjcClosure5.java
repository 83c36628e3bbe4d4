/*
 * Wraps the onAfterPop body as an AspectJ around-closure: run unpacks the {screen, join point}
 * state and calls onAfterPopBody, returning null because the method is void.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanConditionScreen$AjcClosure5 extends AroundClosure {
    public TestBookScannerScanConditionScreen$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanConditionScreen.onAfterPopBody((TestBookScannerScanConditionScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
