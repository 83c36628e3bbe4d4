/*
 * AspectJ around closure for ScanResultView.initComponent: on proceed it calls buildViews with the
 * row and join point from its state, creating the SSID text and check image that styleViews then
 * uses.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen.ContentView.ScannerSelectView.ScanResultView.buildViews((ScannerConnectScreen.ContentView.ScannerSelectView.ScanResultView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
