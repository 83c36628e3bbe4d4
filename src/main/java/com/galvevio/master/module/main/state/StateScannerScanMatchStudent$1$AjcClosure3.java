/*
 * Around-advice closure for the match-student subscriber's error path: run takes the subscriber,
 * the throwable and the join point from state slots 0 to 2, passes them to printError, and returns
 * null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScannerScanMatchStudent$1$AjcClosure3 extends AroundClosure {
    public StateScannerScanMatchStudent$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        StateScannerScanMatchStudent$1.printError((StateScannerScanMatchStudent$1) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
