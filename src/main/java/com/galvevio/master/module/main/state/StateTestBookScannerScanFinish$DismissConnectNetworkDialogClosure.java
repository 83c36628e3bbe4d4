/*
 * Adapts the dismiss-dialog body for the SafeAspectJ around advice: it ignores the run argument,
 * takes the state object and join point from its own captured array, calls
 * dismissConnectNetworkDialogBody and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanFinish$DismissConnectNetworkDialogClosure extends AroundClosure {
    public StateTestBookScannerScanFinish$DismissConnectNetworkDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookScannerScanFinish.dismissConnectNetworkDialogBody((StateTestBookScannerScanFinish) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
