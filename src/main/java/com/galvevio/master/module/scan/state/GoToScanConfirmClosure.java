/*
 * Around-advice closure that unpacks scan state, DetectResult and join point, in goScanConfirm's
 * order, and calls StateScanMain.goToScanConfirm with them.
 */
package com.galvevio.master.module.scan.state;

import com.syrovo.jni.DetectResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoToScanConfirmClosure extends AroundClosure {

    public GoToScanConfirmClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = this.state;
        StateScanMain.goToScanConfirm((StateScanMain) state[0], (DetectResult) state[1], (JoinPoint) state[2]);
        return null;
    }
}
