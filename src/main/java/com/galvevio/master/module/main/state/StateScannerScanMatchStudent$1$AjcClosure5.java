/*
 * Around-advice closure for the match-student subscriber's onNext: run takes the subscriber, the
 * student list and the join point from state slots 0 to 2, calls forwardStudents, and returns
 * null.
 */
package com.galvevio.master.module.main.state;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScannerScanMatchStudent$1$AjcClosure5 extends AroundClosure {
    public StateScannerScanMatchStudent$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        StateScannerScanMatchStudent$1.forwardStudents((StateScannerScanMatchStudent$1) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
