/*
 * AspectJ around closure for the bottom view's help-text click: on proceed it unpacks the
 * listener, the clicked View and the join point from its state, calls handleRetryClick, and
 * returns null.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2.handleRetryClick((ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
