/*
 * Closure through which SafeAspectJ's around advice runs switchToConnectingStatusBody; the state
 * array holds the dialog at index 0 and its join point at index 1.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectorStatusDialog$AjcClosure1 extends AroundClosure {
    public ScannerConnectorStatusDialog$AjcClosure1(Object[] array_) {
        super(array_);
    }

    public Object run(Object[] array_) {
        // The array_ argument is ignored; both values come from the state array set in the
        // constructor.
        ScannerConnectorStatusDialog.switchToConnectingStatusBody((ScannerConnectorStatusDialog) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
