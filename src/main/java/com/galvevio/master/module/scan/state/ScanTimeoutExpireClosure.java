/*
 * Around-advice closure for the timeout's onFinish that runs ScanTimeoutTimer.expireScanTimeout,
 * which may throw, hence the throws clause on run.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTimeoutExpireClosure extends AroundClosure {

    public ScanTimeoutExpireClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) throws Throwable {
        Object state[] = this.state;
        ScanTimeoutTimer.expireScanTimeout((ScanTimeoutTimer) state[0], (JoinPoint) state[1]);
        return null;
    }
}
