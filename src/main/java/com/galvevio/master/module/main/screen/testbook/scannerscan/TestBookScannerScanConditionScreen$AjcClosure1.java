package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanConditionScreen$AjcClosure1 extends AroundClosure {
    public TestBookScannerScanConditionScreen$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds {screen, join point} in the order the caller built state; reordering breaks
        // these casts.
        Object[] state = this.state;
        return TestBookScannerScanConditionScreen.createMainActionBarBody((TestBookScannerScanConditionScreen) state[0], (JoinPoint) state[1]);
    }
}
