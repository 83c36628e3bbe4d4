/*
 * Around-advice closure that unboxes the remaining milliseconds with Conversions.longValue and
 * runs ScanTimeoutTimer.onScanTimeoutTick, whose body is empty.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanTimeoutTickClosure extends AroundClosure {

    public ScanTimeoutTickClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = this.state;
        ScanTimeoutTimer.onScanTimeoutTick((ScanTimeoutTimer) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
