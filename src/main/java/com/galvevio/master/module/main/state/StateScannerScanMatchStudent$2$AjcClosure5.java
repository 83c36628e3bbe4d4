/*
 * Around-advice closure for the parse-result subscriber's onNext: run takes the subscriber, the
 * TestBookParseResult and the join point from state slots 0 to 2, calls forwardParseResult, and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScannerScanMatchStudent$2$AjcClosure5 extends AroundClosure {
    public StateScannerScanMatchStudent$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        StateScannerScanMatchStudent$2.forwardParseResult((StateScannerScanMatchStudent$2) this.state[0], (TestBookParseResult) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
