/*
 * AspectJ around closure for the bottom view's connect-button click. On proceed it unpacks the
 * listener, the clicked View and the join point from its state, calls handleConnectClick, and
 * returns null because onClick is void.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1.handleConnectClick((ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
