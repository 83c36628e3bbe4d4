/*
 * Carries a scanner-info subscriber, its GetScannerEnableBean and the join point for the
 * SafeAspectJ around advice; run ignores its argument and calls applyScannerEnable with the three
 * values saved at construction, returning null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetScannerEnableBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$3$ApplyScannerEnableClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$3$ApplyScannerEnableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$3.applyScannerEnable((StateTestBookCorrectPhoneScan$3) state2[0], (GetScannerEnableBean) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
