/*
 * Lets the around advice wrap opening the connect-scanner dialog; run casts state[0] to the scan
 * state and state[1] to the join point, then calls showConnectScannerDialogBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowConnectScannerDialogClosure extends AroundClosure {
    public ShowConnectScannerDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTestBookCorrectScannerScan.showConnectScannerDialogBody((StateTestBookCorrectScannerScan) state[0], (JoinPoint) state[1]);
        return null;
    }
}
