package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanConditionScreen$AjcClosure3 extends AroundClosure {
    public TestBookScannerScanConditionScreen$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Same {screen, join point} layout. Checked throwables from createContentBody pass up to
        // the caller's rethrow.
        Object[] state = this.state;
        return TestBookScannerScanConditionScreen.createContentBody((TestBookScannerScanConditionScreen) state[0], (JoinPoint) state[1]);
    }
}
