/*
 * Wraps closing the connect-network dialog for SafeAspectJ; run reads the state and join point
 * stored at construction, not its own argument, and calls dismissConnectNetworkDialogBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissConnectNetworkDialogClosure extends AroundClosure {
    public DismissConnectNetworkDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTestBookCorrectScannerScan.dismissConnectNetworkDialogBody((StateTestBookCorrectScannerScan) state[0], (JoinPoint) state[1]);
        return null;
    }
}
