/*
 * Around-advice closure behind hideConfirmReportErrorDialog; it runs
 * StateScanMain.notifyCaptureDone with the scan state and join point from its array.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyCaptureDoneClosure extends AroundClosure {

    public NotifyCaptureDoneClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = this.state;
        StateScanMain.notifyCaptureDone((StateScanMain) state[0], (JoinPoint) state[1]);
        return null;
    }
}
