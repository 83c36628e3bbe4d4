/*
 * Wraps closing the connect-scanner dialog for SafeAspectJ; run reads the state and join point
 * stored at construction, not its own argument, and calls dismissConnectScannerDialogBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissConnectScannerDialogClosure extends AroundClosure {
    public DismissConnectScannerDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTestBookCorrectScannerScan.dismissConnectScannerDialogBody((StateTestBookCorrectScannerScan) state[0], (JoinPoint) state[1]);
        return null;
    }
}
