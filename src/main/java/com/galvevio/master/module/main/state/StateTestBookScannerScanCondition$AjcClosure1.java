/*
 * Captures the condition state and its join point so SafeAspectJ around advice can run
 * updateScanConditionDisplayBody; the args passed to run are ignored and null is returned.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanCondition$AjcClosure1 extends AroundClosure {

    public StateTestBookScannerScanCondition$AjcClosure1(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        StateTestBookScannerScanCondition.updateScanConditionDisplayBody((com.galvevio.master.module.main.state.StateTestBookScannerScanCondition) state[0],(JoinPoint) state[1]);
        return null;
    }
}
