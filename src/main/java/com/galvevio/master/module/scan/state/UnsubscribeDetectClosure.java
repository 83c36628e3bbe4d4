/*
 * Around-advice closure that runs StateScanMain.unsubscribeDetect with the scan state and join
 * point held in its state array.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnsubscribeDetectClosure extends AroundClosure {

    public UnsubscribeDetectClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = this.state;
        StateScanMain.unsubscribeDetect((StateScanMain) state[0], (JoinPoint) state[1]);
        return null;
    }
}
