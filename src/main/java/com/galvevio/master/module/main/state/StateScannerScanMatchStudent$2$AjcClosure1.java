/*
 * Around-advice closure for the parse-result subscriber's completion: run takes the subscriber
 * from slot 0 and the join point from slot 1, calls completeAdvice, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScannerScanMatchStudent$2$AjcClosure1 extends AroundClosure {
    public StateScannerScanMatchStudent$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        StateScannerScanMatchStudent$2.completeAdvice((StateScannerScanMatchStudent$2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
