/*
 * Adapts the connect-network body for the SafeAspectJ around advice: it ignores the run argument,
 * takes the state object and join point from its own captured array, calls connectNetworkBody and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanFinish$ConnectNetworkClosure extends AroundClosure {
    public StateTestBookScannerScanFinish$ConnectNetworkClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] state2 = this.state;
        StateTestBookScannerScanFinish.connectNetworkBody((StateTestBookScannerScanFinish) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
