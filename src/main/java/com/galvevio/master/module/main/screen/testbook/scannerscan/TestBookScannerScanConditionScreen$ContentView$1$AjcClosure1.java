package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.master.manager.bean.TestBookScanResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanConditionScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public TestBookScannerScanConditionScreen$ContentView$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state is {listener, bean, join point}, matching the state array in onCheckClick; any other
        // order fails these casts with ClassCastException.
        Object[] state = this.state;
        TestBookScannerScanConditionScreen$ContentView$1.onCheckClickBody((TestBookScannerScanConditionScreen$ContentView$1) state[0],
                (TestBookScanResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
