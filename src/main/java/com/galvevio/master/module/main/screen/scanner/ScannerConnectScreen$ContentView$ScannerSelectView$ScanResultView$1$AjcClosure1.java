/*
 * AspectJ around closure for a scan-result row click: on proceed it unpacks the listener, the
 * clicked View and the join point from its state and calls handleSelect, which marks that row as
 * the selected scanner.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1.handleSelect((ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
